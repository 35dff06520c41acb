// Stand-in for the game (Minecraft 1.20.1): a set of block sounds and rules shared by doors, buttons and plates.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
	/** OAK */
	public static final BlockSetType f_271198_ = new BlockSetType("oak");
	/** f_271290_ */
	public static final BlockSetType f_271290_ = new BlockSetType("f_271290_");
	/** f_271400_ */
	public static final BlockSetType f_271400_ = new BlockSetType("f_271400_");
	/** f_271132_ */
	public static final BlockSetType f_271132_ = new BlockSetType("f_271132_");
}
