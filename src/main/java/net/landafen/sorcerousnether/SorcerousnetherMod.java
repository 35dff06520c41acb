/*
 * Mod entry class. Its constructor registers the instance on the Forge event bus, attaches every
 * deferred register to the mod bus and registers the common config spec. It also keeps one shared
 * queue of delayed actions: queueServerWork adds to it, and the server tick handler counts each
 * entry down once per tick and runs those that reach zero.
 */
package net.landafen.sorcerousnether;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;
import net.landafen.sorcerousnether.init.SorcerousnetherModEnchantments;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModFeatures;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;
import net.landafen.sorcerousnether.init.SorcerousnetherModPotions;
import net.landafen.sorcerousnether.init.SorcerousnetherModSounds;
import net.landafen.sorcerousnether.init.SorcerousnetherModTabs;

/**
 * The mod's entry point: attaches every deferred register to the mod event bus, registers the
 * common config, and runs work queued for later server ticks.
 */
@Mod("sorcerousnether")
public class SorcerousnetherMod {
	public SorcerousnetherMod() {
		// The tick handler is an instance method, so this instance must be registered for it to
		// receive server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SorcerousnetherModSounds.REGISTRY.register(bus);
		SorcerousnetherModBlocks.REGISTRY.register(bus);
		SorcerousnetherModBlockEntities.REGISTRY.register(bus);
		SorcerousnetherModItems.REGISTRY.register(bus);
		SorcerousnetherModEntities.REGISTRY.register(bus);
		SorcerousnetherModEnchantments.REGISTRY.register(bus);
		SorcerousnetherModMobEffects.REGISTRY.register(bus);
		SorcerousnetherModPotions.REGISTRY.register(bus);
		SorcerousnetherModParticleTypes.REGISTRY.register(bus);
		SorcerousnetherModFeatures.REGISTRY.register(bus);
		SorcerousnetherModStructureTypes.REGISTRY.register(bus);
		SorcerousnetherModBannerPatterns.REGISTRY.register(bus);
		SorcerousnetherModTabs.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SorcerousNetherCommonConfiguration.SPEC);
	}

	/**
	 * Each entry pairs an action with the ticks left before it runs; the count is changed in place
	 * on the entry itself.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server thread once the given number of server ticks has passed. */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counting only in the END phase makes each server tick lower every count by exactly one.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// Worked example: an entry queued with 3 reads 2, then 1, then 0 at the third END
				// phase after queuing, and it runs then. A count of 0 or less is lowered past zero
				// and never matches.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the count-down pass, so any work they queue is first counted
			// down on the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
