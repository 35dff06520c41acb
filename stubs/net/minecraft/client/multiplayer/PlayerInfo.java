// Stand-in for the game (Minecraft 1.20.1): one player's entry in the client's tab list.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;

	public PlayerInfo(GameType gameMode) {
		this.gameMode = gameMode;
	}

	/** getGameMode */
	public GameType m_105325_() {
		return gameMode;
	}

	/** setGameMode */
	public void m_105317_(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
