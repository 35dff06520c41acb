/*
 * Registers fourteen sound events under the sorcerousnether namespace through a deferred register.
 * Each event is built from a ResourceLocation whose path repeats its registry name. The suppliers
 * run only when the register fires on the mod event bus, so callers must read the RegistryObject
 * fields after registration rather than at class load. Names are grouped by prefix into item,
 * entity and effect sounds.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SorcerousnetherModSounds {
	/**
	 * The namespace given here has to equal the one in each ResourceLocation below; otherwise the
	 * registry id and the event's own location would differ.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sorcerousnether");

    /**
     * The registry name and the ResourceLocation path are the same string. A sounds.json entry
     * with this key is what ties the event to audio files, so renaming one means renaming all
     * three.
     */
    public static final RegistryObject<SoundEvent> ITEM_SORCEROUS_VESSEL_ACTIVATE = REGISTRY.register(
            "item.sorcerous_vessel.activate",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "item.sorcerous_vessel.activate"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_MIST_CLOUD_SPILL = REGISTRY.register(
            "entity.mist_cloud.spill",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.mist_cloud.spill"))
    );

    /**
     * The hurt, death and ambient events for the lost entity follow the entity.<name>.<action>
     * pattern that the wither wayfarer and lost pearl entries also use.
     */
    public static final RegistryObject<SoundEvent> ENTITY_LOST_HURT = REGISTRY.register(
            "entity.lost.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.lost.hurt"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_LOST_DEATH = REGISTRY.register(
            "entity.lost.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.lost.death"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_LOST_AMBIENT = REGISTRY.register(
            "entity.lost.ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.lost.ambient"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_WITHER_WAYFARER_DEATH = REGISTRY.register(
            "entity.wither_wayfarer.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.wither_wayfarer.death"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_WITHER_WAYFARER_HURT = REGISTRY.register(
            "entity.wither_wayfarer.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.wither_wayfarer.hurt"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_WITHER_WAYFARER_AMBIENT = REGISTRY.register(
            "entity.wither_wayfarer.ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.wither_wayfarer.ambient"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_WITHER_WAYFARER_STEP = REGISTRY.register(
            "entity.wither_wayfarer.step",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.wither_wayfarer.step"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_LOST_PEARL_LAUNCH = REGISTRY.register(
            "entity.lost_pearl.launch",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.lost_pearl.launch"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_LOST_PEARL_DEATH = REGISTRY.register(
            "entity.lost_pearl.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.lost_pearl.death"))
    );

    /**
     * Dots are legal ResourceLocation path characters, so ids such as effect.cursed_shock stay
     * single flat names rather than folder paths.
     */
    public static final RegistryObject<SoundEvent> EFFECT_CURSED_SHOCK = REGISTRY.register(
            "effect.cursed_shock",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "effect.cursed_shock"))
    );

    public static final RegistryObject<SoundEvent> ENTITY_CURSED_CHARGE_SHOOT = REGISTRY.register(
            "entity.cursed_charge.shoot",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.cursed_charge.shoot"))
    );

    /**
     * Hit and shoot are separate ids for the cursed charge, so code can play each one on its own.
     */
    public static final RegistryObject<SoundEvent> ENTITY_CURSED_CHARGE_HIT = REGISTRY.register(
            "entity.cursed_charge.hit",
            () -> SoundEvent.m_262824_(new ResourceLocation("sorcerousnether", "entity.cursed_charge.hit"))
    );
}
