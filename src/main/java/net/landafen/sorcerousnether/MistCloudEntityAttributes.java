package net.landafen.sorcerousnether;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MistCloudEntityAttributes {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup runs in parallel across mods, so this defers the entity's init to the main
		// thread.
		event.enqueueWork(() -> {
			MistCloudEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type has no attributes until this event puts them, so the entity fails
		// to spawn without this.
		event.put(SorcerousnetherModEntities.MIST_CLOUD.get(), MistCloudEntity.createAttributes().m_22265_());
	}
}
