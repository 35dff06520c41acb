/*
 * Puts the mod's items to use through a player on a loaded mod and a new server level; the
 * constructor places that player at (0.5, 64, 0.5). Helpers put a stack in the main hand and then
 * either start a use and release it after some ticks, or use the stack on a block face. Each test
 * then reads the level's entities and blocks, the stack's count and damage, or the player's
 * effects. Tests cover the cursed wand's draw time and how its enchantments reach the charge,
 * bottling a mist cloud, planting budding bucklerine, eating the golden variant, and throwing a
 * lost pearl toward a structure.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The items in use: wand, bottling mist, budding bucklerine, potions, enchantments. */
class ItemUseTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "tester"));

	ItemUseTest() {
		player.m_6034_(0.5, 64, 0.5);
		level.m_7967_(player);
	}

	List<CursedChargeEntity> charges() {
		// All cursed charges now in the level, in the level's own order.
		return level.entities().stream().filter(e -> e instanceof CursedChargeEntity).map(e -> (CursedChargeEntity) e).toList();
	}

	CursedChargeEntity drawAndRelease(ItemStack wand, int ticks) {
		player.m_21008_(InteractionHand.MAIN_HAND, wand);
		// Starts using the wand, ticks the given number of times, then stops using it; a charge
		// can only be fired on that release.
		wand.m_41682_(level, player, InteractionHand.MAIN_HAND);
		for (int i = 0; i < ticks; i++)
			level.m_8793_(() -> true);
		player.m_21253_();
		List<CursedChargeEntity> charges = charges();
		// Charges from earlier calls stay in the level, so the last in the list is taken as the
		// new one; null when the level holds none at all.
		return charges.isEmpty() ? null : charges.get(charges.size() - 1);
	}

	@Test
	void wandFiresAChargeWithItsEnchantmentsOnlyAfterTheDrawTime() {
		ItemStack wand = new ItemStack(SorcerousnetherModItems.CURSED_WAND.get());
		wand.m_41663_(SorcerousnetherModEnchantments.PATIENCE.get(), 2);
		wand.m_41663_(SorcerousnetherModEnchantments.WITHERING_HARVEST.get(), 1);
		// The draw time is read from the common configuration, so the test follows whatever value
		// it holds.
		int draw = SorcerousNetherCommonConfiguration.CURSED_WAND_DRAW_TIME.get();
		// One tick short of the draw time: no charge and no wand damage.
		assertNull(drawAndRelease(wand, draw - 1));
		assertEquals(0, wand.m_41773_());
		CursedChargeEntity charge = drawAndRelease(wand, draw);
		assertNotNull(charge);
		// Patience 2 carries over as the charge's patience; withering harvest turns on lifesteal,
		// and cascade stays off because the wand lacks it.
		assertEquals(2, charge.getPatience());
		assertFalse(charge.getCascade());
		assertTrue(charge.getLifesteal());
		assertSame(player, charge.m_19749_());
		// Only the successful shot costs one point of durability.
		assertEquals(1, wand.m_41773_());
	}

	@Test
	void bottleOnMistCloudGivesSorcerousMistBottle() {
		MistCloudEntity cloud = new MistCloudEntity(SorcerousnetherModEntities.MIST_CLOUD.get(), level);
		cloud.m_6034_(0.5, 64, 1.5);
		level.m_7967_(cloud);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42590_));
		cloud.m_6071_(player, InteractionHand.MAIN_HAND);
		assertSame(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get(), player.m_21205_().m_41720_());
	}

	InteractionResult plant(ItemStack stack, BlockPos clicked, Direction face) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The hit point is the centre of the clicked block, and face is the side that was clicked.
		return stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(clicked.m_123341_() + 0.5, clicked.m_123342_() + 0.5, clicked.m_123343_() + 0.5), face, clicked, false)));
	}

	@Test
	void buddingBucklerinePlantsOnlyOnTaggedBlockWithAirInFront() {
		ItemStack buds = new ItemStack(SorcerousnetherModItems.BUDDING_BUCKLERINE.get(), 3);
		BlockPos soil = new BlockPos(4, 64, 4);
		BlockPos stone = new BlockPos(4, 64, 3);
		level.m_7731_(soil, Blocks.f_50135_.m_49966_(), 3);
		level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
		// Clicking the stone fails and keeps all 3 buds.
		assertEquals(InteractionResult.FAIL, plant(buds, stone, Direction.UP));
		assertEquals(3, buds.m_41613_());
		// The south face of the block above the stone: the bush goes above the soil.
		assertEquals(InteractionResult.CONSUME, plant(buds, stone.m_7494_(), Direction.SOUTH));
		assertSame(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get(), level.m_8055_(soil.m_7494_()).m_60734_());
		// The new bush starts at age 0, read through the block's "age" integer property.
		assertEquals(0, level.m_8055_(soil.m_7494_()).m_61143_(net.minecraft.world.level.block.state.properties.IntegerProperty.class.cast(
				SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49965_().m_61081_("age"))));
		assertEquals(2, buds.m_41613_());
		// The soil now has the bush in front of its top face.
		assertEquals(InteractionResult.FAIL, plant(buds, soil, Direction.UP));
		assertEquals(2, buds.m_41613_());
	}

	@Test
	void eatingGoldenBuddingBucklerineTakesAFastFoodsTimeAndGivesItsTwoEffects() {
		ItemStack food = new ItemStack(SorcerousnetherModItems.GOLDEN_BUDDING_BUCKLERINE.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, food);
		food.m_41682_(level, player, InteractionHand.MAIN_HAND);
		// Fifteen ticks do not finish eating; the 16th completes it.
		for (int i = 0; i < 15; i++)
			level.m_8793_(() -> true);
		assertEquals(2, food.m_41613_(), "still eating after 15 ticks");
		level.m_8793_(() -> true);
		// Two effects are expected: 100 ticks at amplifier 1 and 600 ticks at amplifier 0; one of
		// the two items is eaten.
		MobEffectInstance first = player.m_21124_(MobEffects.f_19605_);
		MobEffectInstance second = player.m_21124_(MobEffects.f_19606_);
		assertEquals(100, first.m_19557_());
		assertEquals(1, first.m_19564_());
		assertEquals(600, second.m_19557_());
		assertEquals(0, second.m_19564_());
		assertEquals(1, food.m_41613_());
	}

	@Test
	void lostPearlIsThrownTowardTheNearestTaggedStructureOnly() {
		ItemStack pearls = new ItemStack(SorcerousnetherModItems.LOST_PEARL.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, pearls);
		// A village 40 blocks east is not a structure the pearl looks for, so the first use throws
		// nothing and uses no pearl.
		level.addStructureStart(new ResourceLocation("minecraft:village"), new BlockPos(40, 64, 0));
		pearls.m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof LostPearlEntity), "no tagged structure, no throw");
		assertEquals(2, pearls.m_41613_());
		// Two fortresses, 300 blocks west and 500 blocks south, so the western one is nearer.
		level.addStructureStart(new ResourceLocation("minecraft:fortress"), new BlockPos(-300, 64, 0));
		level.addStructureStart(new ResourceLocation("minecraft:fortress"), new BlockPos(0, 64, 500));
		pearls.m_41682_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(1, pearls.m_41613_());
		LostPearlEntity pearl = (LostPearlEntity) level.entities().stream().filter(e -> e instanceof LostPearlEntity).findFirst().orElseThrow();
		// Ten ticks of flight show the direction: x below 0 and z still at the player's 0.5.
		for (int i = 0; i < 10; i++)
			level.m_8793_(() -> true);
		assertTrue(pearl.m_20185_() < 0 && Math.abs(pearl.m_20189_() - 0.5) < 0.01, "flies west, toward the nearer fortress");
	}
}
