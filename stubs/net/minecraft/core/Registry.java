// Stand-in for the game (Minecraft 1.20.1): a registry of values by id.
package net.minecraft.core;

public interface Registry<T> {
}
