import net.landafen.sorcerousnether.SorcerousnetherMod;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;

/** Starts the mod as the game would, through the stand-in host in stubs/, and prints what it registered. */
public class Example {
	public static void main(String[] args) {
		ModLoader.load(SorcerousnetherMod.class, args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			System.out.println(registry.getRegistryKey().m_135782_() + ": " + registry.getKeys().size() + " entries");
			registry.getKeys().forEach(id -> System.out.println("  " + id));
		}
		ModLoadingContext.get().getConfigs().forEach(config -> {
			System.out.println(config.type() + " config of " + config.modId() + ":");
			config.spec().getValues().forEach(value -> System.out.println("  " + value.getPath() + " = " + value.get()));
		});
	}
}
