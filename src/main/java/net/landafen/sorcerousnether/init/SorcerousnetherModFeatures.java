/*
 * Registers three world-generation feature types with Forge through a deferred register under the
 * sorcerousnether namespace, each built by its no-argument constructor when the feature registry
 * is filled.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.world.features.HugePersimmonFungusFeature;
import net.landafen.sorcerousnether.world.features.HugePersimmonFungusPlantedFeature;
import net.landafen.sorcerousnether.world.features.LavaLilyPatchFeature;

@Mod.EventBusSubscriber
public class SorcerousnetherModFeatures {
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "sorcerousnether");
    /**
     * These ids become names such as sorcerousnether:huge_persimmon_fungus, by which configured
     * features refer to these types, so changing an id changes that name.
     */
    public static final RegistryObject<Feature<?>> HUGE_PERSIMMON_FUNGUS = REGISTRY.register("huge_persimmon_fungus", HugePersimmonFungusFeature::new);
    public static final RegistryObject<Feature<?>> HUGE_PERSIMMON_FUNGUS_PLANTED = REGISTRY.register("huge_persimmon_fungus_planted", HugePersimmonFungusPlantedFeature::new);
    public static final RegistryObject<Feature<?>> LAVA_LILY_PATCH = REGISTRY.register("lava_lily_patch", LavaLilyPatchFeature::new);
}
