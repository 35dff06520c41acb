/*
 * Holds the mod's banner pattern register under the sorcerousnether namespace and adds one entry,
 * "hatred", whose pattern hash name is also "hatred".
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraftforge.registries.DeferredRegister;

public class SorcerousnetherModBannerPatterns {

    public static final DeferredRegister<BannerPattern> REGISTRY = DeferredRegister.create(Registries.f_256969_, "sorcerousnether");

    static {
        REGISTRY.register("hatred", () -> new BannerPattern("hatred"));
    }
}
