/*
 * Checks that loading the mod for a dedicated server registers its sound events, particle types
 * and an entry named hatred, registers the common configuration with its defaults, and gives its
 * entities attribute sets. Registry counts keep only ids in the sorcerousnether namespace, so
 * entries from other namespaces do not change them.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	private final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);

	private static long modEntries(String registry) {
		// The 14 and the 11 below count only the mod's own keys, so adding a sound event or
		// particle type means updating them.
		return ForgeRegistry.of(Registries.key(registry)).getKeys().stream().filter(id -> id.m_135827_().equals("sorcerousnether")).count();
	}

	@Test
	void loadingRegistersEntriesAndTheCommonConfig() {
		assertEquals(14, modEntries("sound_event"));
		assertEquals(11, modEntries("particle_type"));
		assertNotNull(ForgeRegistry.of(Registries.f_256969_).getValue(new ResourceLocation("sorcerousnether:hatred")));
		// The first config in the loading context must be the common one, so the test relies on
		// nothing being registered ahead of it.
		ModConfig config = ModLoadingContext.get().getConfigs().get(0);
		assertEquals(ModConfig.Type.COMMON, config.type());
		assertSame(SorcerousNetherCommonConfiguration.SPEC, config.spec());
		assertEquals(16, config.spec().getValues().size());
		assertEquals(18, SorcerousNetherCommonConfiguration.CURSED_WAND_DRAW_TIME.get());
		assertEquals(InfusedLavaLilyDuration.DEFAULT, SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_DURATION.get());
		assertEquals(10.0, SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_EFFECT_RADIUS.get());
	}

	@Test
	void commonSetupGivesTheLivingEntitiesTheirAttributes() {
		assertNotNull(DefaultAttributes.m_22297_(SorcerousnetherModEntities.LOST.get()));
		assertNotNull(DefaultAttributes.m_22297_(SorcerousnetherModEntities.WITHER_WAYFARER.get()));
		assertNotNull(DefaultAttributes.m_22297_(SorcerousnetherModEntities.MIST_CLOUD.get()));
	}
}
