// Stand-in for the game (Minecraft 1.20.1): what a piston push does to a block.
package net.minecraft.world.level.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
