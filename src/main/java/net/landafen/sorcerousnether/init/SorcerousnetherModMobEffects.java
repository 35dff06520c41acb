/*
 * Registers three custom mob effects with Forge's mob effect registry in the sorcerousnether
 * namespace. Each effect is built by its supplier only when the registry event fires.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.potion.BlastResistanceMobEffect;
import net.landafen.sorcerousnether.potion.CursedGraspMobEffect;
import net.landafen.sorcerousnether.potion.CursedShockMobEffect;

public class SorcerousnetherModMobEffects {
	/**
	 * Nothing is created until this DeferredRegister is attached to the mod event bus, so calling
	 * get() on the fields below before the mob effect registry event fails.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sorcerousnether");
	public static final RegistryObject<MobEffect> BLAST_RESISTANCE = REGISTRY.register("blast_resistance", () -> new BlastResistanceMobEffect());
	public static final RegistryObject<MobEffect> CURSED_GRASP = REGISTRY.register("cursed_grasp", () -> new CursedGraspMobEffect());
	public static final RegistryObject<MobEffect> CURSED_SHOCK = REGISTRY.register("cursed_shock", () -> new CursedShockMobEffect());
}
