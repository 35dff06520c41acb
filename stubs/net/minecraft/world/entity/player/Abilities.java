// Stand-in for the game (Minecraft 1.20.1): what a player may do (creative building, invulnerability, flight).
package net.minecraft.world.entity.player;

public class Abilities {
	/** invulnerable */
	public boolean f_35934_;
	/** mayfly */
	public boolean f_35936_;
	/** instabuild: creative mode's free building and items */
	public boolean f_35937_;
	/** mayBuild */
	public boolean f_35938_ = true;
}
