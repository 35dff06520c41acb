// Stand-in for the game (Minecraft 1.20.1): the level world generation places into.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
