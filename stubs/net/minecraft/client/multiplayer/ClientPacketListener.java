// Stand-in for the game (Minecraft 1.20.1): the client's connection (only its tab list of players).
package net.minecraft.client.multiplayer;

import java.util.UUID;
import javax.annotation.Nullable;

public class ClientPacketListener {
	/** getPlayerInfo: no server sends player info here, so the tab list is empty */
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return null;
	}
}
