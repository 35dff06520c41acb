/*
 * Loads the mod for the client side and checks what it registers there: particle providers, entity
 * and sign renderers, the vessel's item colours, the cursed wand's item property and the cursed
 * charge's animation controller. Registrations are read back from the events the loader posted.
 * render captures each render type a renderer asks for, together with the pose scale at that
 * moment and every colour set on the returned vertex consumer. This lets tests check textures,
 * scaling and tint without drawing anything.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.landafen.sorcerousnether.client.particle.MistCloudParticle;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.entity.WitherWayfarerEntity;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;
import net.landafen.sorcerousnether.init.SorcerousnetherModPotions;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

/** The client-only jobs, through the mod loaded as a client. */
class ClientTest {
	/**
	 * Loading with Dist.CLIENT is what posts the client registration events that the tests read
	 * through posted.
	 */
	private final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.CLIENT);
	private final ClientLevel level = new ClientLevel();

	/** Render types asked for, with the pose scale and tint at the time. */
	private record Draw(RenderType type, float[] scale, List<float[]> colours) {
	}

	/**
	 * Each buffer request makes a new Draw, so draws keep the order in which the renderer asked
	 * for types. A type requested twice gives two entries.
	 */
	private static List<Draw> render(EntityRenderer<Entity> renderer, Entity entity) {
		List<Draw> draws = new ArrayList<>();
		PoseStack pose = new PoseStack();
		MultiBufferSource buffers = type -> {
			// The scale is read when the type is requested, so it shows the pose stack at that
			// point of rendering, not afterwards.
			Draw draw = new Draw(type, pose.currentScale(), new ArrayList<>());
			draws.add(draw);
			// Only the colour call is overridden, and it appends each colour to the current draw.
			return new VertexConsumer() {
				@Override
				public VertexConsumer m_85950_(float r, float g, float b, float a) {
					draw.colours().add(new float[]{r, g, b, a});
					return this;
				}
			};
		};
		renderer.m_7392_(entity, 0.0F, 0.0F, pose, buffers, 0xF000F0);
		return draws;
	}

	@SuppressWarnings("unchecked")
	private EntityRenderer<Entity> rendererOf(EntityType<?> type) {
		// The provider comes from the posted RegisterRenderers event. A type with no provider
		// gives null here, and the call below then throws.
		EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) loader.posted(EntityRenderersEvent.RegisterRenderers.class).getEntityRenderers().get(type);
		return provider.m_174009_(new EntityRendererProvider.Context());
	}

	@Test
	void everyParticleTypeHasAProviderThatMakesItsParticle() {
		RegisterParticleProvidersEvent event = loader.posted(RegisterParticleProvidersEvent.class);
		ForgeRegistry<ParticleType<?>> types = (ForgeRegistry<ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES;
		// Only ids in the sorcerousnether namespace are kept. The count of 11 pins how many there
		// are, so a type added without a provider cannot go unnoticed.
		List<ResourceLocation> ids = types.getKeys().stream().filter(id -> id.m_135827_().equals("sorcerousnether")).toList();
		assertEquals(11, ids.size());
		for (ResourceLocation id : ids) {
			SimpleParticleType type = (SimpleParticleType) types.getValue(id);
			ParticleProvider<SimpleParticleType> provider = event.getProvider(type);
			assertNotNull(provider, id + " has no provider");
			// Each provider must make a particle at a fixed point with a small speed along y.
			assertNotNull(provider.m_6966_(type, level, 0.5, 64.0, 0.5, 0.0, 0.1, 0.0), id + " makes no particle");
		}
	}

	@Test
	void mistCloudParticleGrowsWithItsAgeAndFadesOutAtTheEnd() {
		SimpleParticleType type = SorcerousnetherModParticleTypes.MIST_CLOUD.get();
		MistCloudParticle cloud = (MistCloudParticle) loader.posted(RegisterParticleProvidersEvent.class).getProvider(type).m_6966_(type, level, 0, 64, 0, 0, 0, 0);
		// Size is zero at age 0. After one tick it is a fifth of its size after five ticks, so it
		// grows evenly over five ticks, and the next tick leaves it unchanged.
		assertEquals(0.0F, cloud.m_5902_(0));
		cloud.m_5989_();
		float one = cloud.m_5902_(0);
		for (int i = 0; i < 4; i++)
			cloud.m_5989_();
		float grown = cloud.m_5902_(0);
		assertEquals(0.2F, one / grown, 1e-5);
		cloud.m_5989_();
		assertEquals(grown, cloud.m_5902_(0));
		float lastAlpha = 1.0F;
		// Six ticks have already run, so the count continues from there until the particle stops
		// being alive.
		int ticks = 6;
		while (cloud.m_107276_()) {
			lastAlpha = cloud.alpha();
			cloud.m_5989_();
			ticks++;
		}
		assertTrue(ticks > 200 && ticks <= 300, "lives 200 to 299 ticks, lived " + ticks);
		assertTrue(lastAlpha < 0.05F, "faded to " + lastAlpha);
	}

	@Test
	void everyEntityTypeAndBothSignTypesHaveARendererMadeFromItsProvider() {
		EntityRenderersEvent.RegisterRenderers event = loader.posted(EntityRenderersEvent.RegisterRenderers.class);
		ForgeRegistry<EntityType<?>> types = (ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES;
		List<ResourceLocation> ids = types.getKeys().stream().filter(id -> id.m_135827_().equals("sorcerousnether")).toList();
		// Six mod entity types, each of which must produce a renderer from its provider.
		assertEquals(6, ids.size());
		for (ResourceLocation id : ids)
			assertNotNull(rendererOf(types.getValue(id)), id + " has no renderer");
		Map<?, BlockEntityRendererProvider<?>> blockEntities = event.getBlockEntityRenderers();
		assertNotNull(blockEntities.get(SorcerousnetherModBlockEntities.SORCEROUSNETHER_SIGN.get()).m_173570_(new BlockEntityRendererProvider.Context()));
		assertNotNull(blockEntities.get(SorcerousnetherModBlockEntities.SORCEROUSNETHER_HANGING_SIGN.get()).m_173570_(new BlockEntityRendererProvider.Context()));
	}

	@Test
	void witherWayfarerIsDrawnLargerWithItsUntintedClothingOverlay() {
		WitherWayfarerEntity wayfarer = new WitherWayfarerEntity(SorcerousnetherModEntities.WITHER_WAYFARER.get(), level);
		EntityRenderer<Entity> renderer = rendererOf(SorcerousnetherModEntities.WITHER_WAYFARER.get());
		// Exactly one clothing layer, so the overlay is drawn once.
		assertEquals(1, ((LivingEntityRenderer<?, ?>) renderer).layers().stream().filter(layer -> layer instanceof WitherWayfarerClothingLayer).count());
		List<Draw> draws = render(renderer, wayfarer);
		// The base texture is requested first and the overlay second, in the order the render
		// helper recorded them.
		assertEquals(List.of("sorcerousnether:textures/entities/wither_wayfarer.png", "sorcerousnether:textures/entities/wither_wayfarer_overlay.png"),
				draws.stream().map(draw -> draw.type().texture().toString()).toList());
		for (Draw draw : draws)
			assertArrayEquals(new float[]{1.2F, 1.2F, 1.2F}, draw.scale(), 1e-6F);
		// The overlay's first colour is white at full alpha, which leaves its texture untinted.
		assertArrayEquals(new float[]{1.0F, 1.0F, 1.0F, 1.0F}, draws.get(1).colours().get(0));
	}

	@Test
	void vesselIsTintedWithItsPotionOnLayerZeroOnly() {
		RegisterColorHandlersEvent.Item event = loader.posted(RegisterColorHandlersEvent.Item.class);
		ItemStack blast = PotionUtils.m_43549_(new ItemStack(SorcerousnetherModItems.SORCEROUS_VESSEL.get()), SorcerousnetherModPotions.BLAST_RESISTANCE.get());
		ItemStack water = PotionUtils.m_43549_(new ItemStack(SorcerousnetherModItems.SORCEROUS_VESSEL.get()), Potions.f_43599_);
		int blastColour = event.getItemColors().m_92676_(blast, 0);
		// Layer 0 carries the potion's own colour, and it differs from the colour of a water
		// vessel.
		assertEquals(PotionUtils.m_43575_(blast), blastColour);
		assertNotEquals(blastColour, event.getItemColors().m_92676_(water, 0));
		// Layer 1 of a filled vessel, and layer 0 of an empty one, both give -1.
		assertEquals(-1, event.getItemColors().m_92676_(blast, 1));
		assertEquals(-1, event.getItemColors().m_92676_(new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get()), 0));
	}

	@Test
	void wandUsingValueFollowsHowLongItHasBeenDrawn() {
		ItemPropertyFunction using = ItemProperties.m_117829_(SorcerousnetherModItems.CURSED_WAND.get(), new ResourceLocation("sorcerousnether:cursed_wand_using"));
		ServerLevel world = new ServerLevel();
		ServerPlayer player = new ServerPlayer(new MinecraftServer(), world, new GameProfile(UUID.randomUUID(), "wielder"));
		ItemStack wand = new ItemStack(SorcerousnetherModItems.CURSED_WAND.get());
		player.m_21008_(InteractionHand.MAIN_HAND, wand);
		world.m_7967_(player);
		// The value is 0 with no entity, and 0 for a player who has not started using the wand.
		assertEquals(0.0F, using.m_141951_(wand, null, null, 0));
		assertEquals(0.0F, using.m_141951_(wand, null, player, 0));
		wand.m_41682_(world, player, InteractionHand.MAIN_HAND);
		int drawTime = SorcerousNetherCommonConfiguration.CURSED_WAND_DRAW_TIME.get();
		world.m_8793_(() -> true);
		// After one tick of drawing the value is 1, and it stays 1 while the player's use count is
		// below drawTime - 1.
		assertEquals(1.0F, using.m_141951_(wand, null, player, 0));
		while (player.m_21252_() < drawTime - 1)
			world.m_8793_(() -> true);
		assertEquals(1.0F, using.m_141951_(wand, null, player, 0));
		world.m_8793_(() -> true);
		// One more tick reaches the draw time, and the value becomes 2.
		assertEquals(2.0F, using.m_141951_(wand, null, player, 0));
		assertEquals(0.0F, using.m_141951_(new ItemStack(SorcerousnetherModItems.CURSED_WAND.get()), null, player, 0), "another wand is not the one drawn");
	}

	@Test
	void cursedChargeLoopsItsIdleAnimationOnlyWhileNoProcedureAnimationIsSet() {
		CursedChargeEntity charge = new CursedChargeEntity(SorcerousnetherModEntities.CURSED_CHARGE.get(), level);
		EntityRenderer<Entity> renderer = rendererOf(SorcerousnetherModEntities.CURSED_CHARGE.get());
		List<Draw> draws = render(renderer, charge);
		assertEquals("sorcerousnether:textures/entities/cursed_charge.png", draws.get(0).type().texture().toString());
		// The controller named movement is looked up in the cache under the charge's own id.
		AnimationController<?> movement = charge.getAnimatableInstanceCache().getManagerForId(charge.m_19879_()).getAnimationControllers().get("movement");
		assertEquals(AnimationController.State.RUNNING, movement.getAnimationState());
		assertEquals(List.of(new RawAnimation.Stage("cursed_charge.idle", Animation.LoopType.LOOP)), movement.getCurrentRawAnimation().getAnimationStages());
		// Setting the procedure animation to burst stops the idle loop, and setting it back to
		// empty makes the controller run again.
		charge.animationprocedure = "burst";
		render(renderer, charge);
		assertEquals(AnimationController.State.STOPPED, movement.getAnimationState());
		charge.animationprocedure = "empty";
		render(renderer, charge);
		assertEquals(AnimationController.State.RUNNING, movement.getAnimationState());
	}
}
