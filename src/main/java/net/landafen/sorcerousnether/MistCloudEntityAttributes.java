/*
 * Hooks Forge common setup on the mod event bus to run MistCloudEntity's one-time initialization.
 */
package net.landafen.sorcerousnether;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MistCloudEntityAttributes {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Setup events run in parallel across mods, so the work is queued to run later on the main
		// thread.
		event.enqueueWork(() -> {
			MistCloudEntity.init();
		});
	}
}
