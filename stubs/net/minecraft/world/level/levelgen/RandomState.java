// Stand-in for the game (Minecraft 1.20.1): the noise state world generation reads; nothing here.
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
