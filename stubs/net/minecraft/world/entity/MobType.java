// Stand-in for the game (Minecraft 1.20.1): a living entity's kind (undead, arthropod, ...).
package net.minecraft.world.entity;

/**
 * The game also has arthropod, illager and water kinds; this stub has only these two.
 */
public class MobType {
	/** UNDEFINED */
	public static final MobType f_21640_ = new MobType();
	/** UNDEAD */
	public static final MobType f_21641_ = new MobType();
}
