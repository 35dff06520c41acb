/*
 * Registers the mod's three enchantments with Forge through one deferred register in the
 * sorcerousnether namespace, each under its own lowercase id.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.enchantment.CascadeEnchantment;
import net.landafen.sorcerousnether.enchantment.PatienceEnchantment;
import net.landafen.sorcerousnether.enchantment.WitheringHarvestEnchantment;

public class SorcerousnetherModEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,"sorcerousnether");
    /**
     * Each supplier runs only when Forge fills the enchantment registry, so the enchantment
     * objects exist only from then on and get() on these fields fails if called sooner.
     */
    public static final RegistryObject<Enchantment> PATIENCE = REGISTRY.register("patience", () -> new PatienceEnchantment());
    public static final RegistryObject<Enchantment> CASCADE = REGISTRY.register("cascade", () -> new CascadeEnchantment());
    public static final RegistryObject<Enchantment> WITHERING_HARVEST = REGISTRY.register("withering_harvest", () -> new WitheringHarvestEnchantment());
}
