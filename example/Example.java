/*
 * Loads SorcerousnetherMod through ModLoader on the side named by the first argument, then reads
 * back what loading produced. It prints every registry with its key count and keys, every creative
 * tab with the items it displays, and every registered config with each value's path and current
 * value. Nothing is written back; the run only prints.
 */
import net.landafen.sorcerousnether.SorcerousnetherMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** Starts the mod as the game would, through the stand-in host in stubs/, and prints what it registered. */
public class Example {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		// Any first argument other than exactly "client", or no argument at all, selects the
		// dedicated server side.
		ModLoader.load(SorcerousnetherMod.class, args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			System.out.println(registry.getRegistryKey().m_135782_() + ": " + registry.getKeys().size() + " entries");
			registry.getKeys().forEach(id -> System.out.println("  " + id));
		}
		// This unchecked cast is why the whole method suppresses unchecked warnings.
		ForgeRegistry<Item> items = (ForgeRegistry<Item>) ForgeRegistries.ITEMS;
		for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues()) {
			System.out.println("creative tab " + ForgeRegistry.of(Registries.f_279569_).getKey(tab) + ":");
			tab.getDisplayItems().forEach(stack -> System.out.println("  " + items.getKey(stack.m_41720_()) + (stack.m_41782_() ? " " + stack.m_41783_() : "")));
		}
		ModLoadingContext.get().getConfigs().forEach(config -> {
			System.out.println(config.type() + " config of " + config.modId() + ":");
			config.spec().getValues().forEach(value -> System.out.println("  " + value.getPath() + " = " + value.get()));
		});
	}
}
