// Stand-in for the loader (Forge): the attributes Forge adds (swim speed, entity reach), registered when first named.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.<Attribute>key("attribute"), "forge");
	public static final RegistryObject<Attribute> SWIM_SPEED = ATTRIBUTES.register("swim_speed", () -> new RangedAttribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D));
	public static final RegistryObject<Attribute> ENTITY_REACH = ATTRIBUTES.register("entity_reach", () -> new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D));

	static {
		// Forge registers these with the game's own attributes, before any mod.
		IEventBus bus = IEventBus.create();
		ATTRIBUTES.register(bus);
		bus.post(new RegisterEvent(ForgeRegistry.of(Registries.<Attribute>key("attribute"))));
	}
}
