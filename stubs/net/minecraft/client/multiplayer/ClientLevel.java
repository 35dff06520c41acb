// Stand-in for the game (Minecraft 1.20.1): the client's level; an empty client-side test level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
