/*
 * During common setup, registers the persimmon fungus with the FlowerPotBlock held in
 * Blocks.f_50276_.
 */
package net.landafen.sorcerousnether;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SorcerousnetherModPottableBlocks
{
	@SubscribeEvent
	public static void commonSetup(FMLCommonSetupEvent event)
	{
		// Queued to run on the main thread after parallel setup. The key is the fungus block's
		// registry name, and the registry object supplies the potted block.
		event.enqueueWork(() -> {
			((FlowerPotBlock) Blocks.f_50276_).addPlant(SorcerousnetherModBlocks.PERSIMMON_FUNGUS.getId(), SorcerousnetherModBlocks.POTTED_PERSIMMON_FUNGUS);
		});
	}
}
