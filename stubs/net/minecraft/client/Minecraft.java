// Stand-in for the game (Minecraft 1.20.1): the client instance (its connection and keyboard).
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ClientPacketListener connection = new ClientPacketListener();
	/** Stand-in keyboard: whether a Shift key is held (tests press it). */
	public boolean shiftDown;

	private Minecraft() {
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** getConnection */
	public ClientPacketListener m_91403_() {
		return connection;
	}
}
