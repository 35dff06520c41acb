// Stand-in for the game (Minecraft 1.20.1): a banner pattern by its hash name.
package net.minecraft.world.level.block.entity;

public class BannerPattern {
	private final String hashname;

	public BannerPattern(String hashname) {
		this.hashname = hashname;
	}
}
