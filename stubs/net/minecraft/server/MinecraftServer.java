// Stand-in for the game (Minecraft 1.20.1): the server, as far as players need it (its advancements).
package net.minecraft.server;

public class MinecraftServer {
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	/** getAdvancements */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}
}
