// Stand-in for the game (Minecraft 1.20.1): kinds of path nodes for mob navigation.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED, OPEN, WALKABLE, WATER, LAVA, DANGER_FIRE, DAMAGE_FIRE
}
