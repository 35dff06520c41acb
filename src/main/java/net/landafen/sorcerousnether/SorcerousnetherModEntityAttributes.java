/*
 * Hooks two mod-bus events. Common setup runs each entity class's static init, queued through
 * enqueueWork. Attribute creation binds the mist cloud type to the attributes built from
 * MistCloudEntity.createAttributes().
 */
package net.landafen.sorcerousnether;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SorcerousnetherModEntityAttributes
{
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event)
	{
		event.enqueueWork(() -> {
			CursedChargeEntity.init();
			MistCloudEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event)
	{
		// The mist cloud is the only type given attributes here.
		event.put(SorcerousnetherModEntities.MIST_CLOUD.get(), MistCloudEntity.createAttributes().m_22265_());
	}
}
