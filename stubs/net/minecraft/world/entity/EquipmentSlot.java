// Stand-in for the game (Minecraft 1.20.1): an equipment slot of a living entity.
package net.minecraft.world.entity;

/**
 * Lacks the game's slot type, index and name.
 */
public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
