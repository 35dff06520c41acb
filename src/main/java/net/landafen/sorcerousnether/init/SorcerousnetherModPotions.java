/*
 * Declares two potions that apply the blast resistance mob effect, created lazily by a deferred
 * register that has to be attached to the mod event bus before registration.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SorcerousnetherModPotions {
    public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "sorcerousnether");

    /**
     * 1200 * 3/2 is evaluated left to right as 3600 / 2 = 1800 ticks, which is 90 seconds at 20
     * ticks per second; the long variant uses 4800 ticks (240 seconds). Amplifier 0 is level I,
     * and the two flags mark the effect as not ambient and with visible particles.
     */
    public static final RegistryObject<Potion> BLAST_RESISTANCE = REGISTRY.register(
            "blast_resistance", () -> new Potion(
                    new MobEffectInstance(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get(), 1200 * 3/2, 0, false, true)
            )
    );

    public static final RegistryObject<Potion> LONG_BLAST_RESISTANCE = REGISTRY.register(
            "long_blast_resistance", () -> new Potion(
                    new MobEffectInstance(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get(), 4800, 0, false, true)
            )
    );
}
