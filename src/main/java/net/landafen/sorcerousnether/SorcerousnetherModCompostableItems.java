package net.landafen.sorcerousnether;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

/**
 * Runs on the mod event bus during common setup, so the composter table is filled before any world
 * is played.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SorcerousnetherModCompostableItems
{
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event)
	{
		// Each value is the chance that one inserted item raises the composter level. The wart
		// block fills fastest at 0.85 and the seeds slowest at 0.3. Deferred to the main thread
		// because the composter table is shared mutable state.
		event.enqueueWork(() -> {
			ComposterBlock.f_51914_.put(SorcerousnetherModBlocks.PERSIMMON_WART_BLOCK.get().m_5456_(), 0.85f);
			ComposterBlock.f_51914_.put(SorcerousnetherModItems.PERSIMMON_FUNGUS.get(), 0.65f);
			ComposterBlock.f_51914_.put(SorcerousnetherModItems.VOLCANIC_MOSS.get(), 0.5f);
			ComposterBlock.f_51914_.put(SorcerousnetherModItems.LAVA_LILY_SEEDS.get(), 0.3f);
		});
	}
}
