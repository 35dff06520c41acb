// Stand-in for the loader (Forge): a config spec registered by a mod under a type.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
