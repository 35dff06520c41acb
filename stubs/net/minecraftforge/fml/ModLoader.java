// Stand-in for the loader (Forge): the host part that constructs a mod, subscribes its marked classes and calls its hooks.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.StandInRecipeRegistration;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/** One mod per run: the game's registries and buses are global, as they are in the game. */
public class ModLoader {
	private static ModLoader loaded;
	public final Dist dist;
	public final IEventBus modBus = IEventBus.create();
	public final Object mod;
	private final Map<Class<?>, Object> posted = new LinkedHashMap<>();

	private ModLoader(Class<?> modClass, Dist dist) throws ReflectiveOperationException {
		this.dist = dist;
		String modId = modClass.getAnnotation(Mod.class).value();
		new FMLJavaModLoadingContext(modBus);
		ModLoadingContext.get().activeModId = modId;
		this.mod = modClass.getConstructor().newInstance();
		Class<?>[] classes = subscribers(modClass, modId);
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class))
				(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		ForgeRegistries.class.getName();
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			modBus.post(new RegisterEvent(registry));
		post(new FMLCommonSetupEvent());
		post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
		for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues())
			tab.buildContents(modBus);
		if (dist == Dist.CLIENT) {
			post(new FMLClientSetupEvent());
			post(new RegisterParticleProvidersEvent());
			post(new EntityRenderersEvent.RegisterRenderers());
			post(new RegisterColorHandlersEvent.Item());
			// Only registerRecipes is called on a JEI plugin here; JEI itself also calls the
			// plugin's other hooks, such as registerCategories, before it.
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(JeiPlugin.class))
					((IModPlugin) type.getConstructor().newInstance()).registerRecipes(post(new StandInRecipeRegistration()));
		}
	}

	/** Posts the event on the mod bus, runs any work it queued, and keeps it for {@link #posted}. */
	private <E> E post(E event) {
		if (event instanceof Event modEvent)
			modBus.post(modEvent);
		if (event instanceof ParallelDispatchEvent setup)
			setup.runQueuedWork();
		posted.put(event.getClass(), event);
		return event;
	}

	/** The event (or JEI registration) of this class that the host posted while loading. */
	public <E> E posted(Class<E> type) {
		return type.cast(posted.get(type));
	}

	/** Loads the mod on the given side, or hands back the one already loaded on it. */
	public static synchronized ModLoader load(Class<?> modClass, Dist dist) {
		if (loaded == null) {
			try {
				loaded = new ModLoader(modClass, dist);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not load " + modClass.getName(), e);
			}
		} else if (loaded.dist != dist || loaded.mod.getClass() != modClass) {
			throw new IllegalStateException("Another mod or side is already loaded in this run");
		}
		return loaded;
	}

	/** One server tick: START and END on the FORGE bus. */
	public void tickServer() {
		// The two phases are posted back to back with no world tick between them, unlike the game,
		// where the server's tick work runs between START and END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** The classes in the mod's package marked @Mod.EventBusSubscriber for this mod and side, or @JeiPlugin. */
	private Class<?>[] subscribers(Class<?> modClass, String modId) {
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			// Only classes under the mod class's own package are found here, whereas Forge looks
			// for marked classes anywhere in the mod's file.
			Path packageDir = root.resolve(modClass.getPackageName().replace('.', '/'));
			try (Stream<Path> files = Files.walk(packageDir)) {
				return files.map(file -> root.relativize(file).toString())
						.filter(name -> name.endsWith(".class"))
						.map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
						.sorted()
						.map(name -> {
							try {
								return Class.forName(name, false, modClass.getClassLoader());
							} catch (ClassNotFoundException | LinkageError e) {
								return null;
							}
						})
						.filter(type -> type != null && (type.isAnnotationPresent(Mod.EventBusSubscriber.class) || type.isAnnotationPresent(JeiPlugin.class)))
						.filter(type -> {
							if (!type.isAnnotationPresent(Mod.EventBusSubscriber.class))
								return true;
							Mod.EventBusSubscriber marker = type.getAnnotation(Mod.EventBusSubscriber.class);
							return (marker.modid().isEmpty() || marker.modid().equals(modId)) && Arrays.asList(marker.value()).contains(dist);
						})
						.toArray(Class<?>[]::new);
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the mod's classes", e);
		}
	}
}
