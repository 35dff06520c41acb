// Stand-in for the game (Minecraft 1.20.1): data shared by a group of spawned mobs.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
