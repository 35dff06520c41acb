// Stand-in for the game (Minecraft 1.20.1): the sounds a block makes; nothing is played.
package net.minecraft.world.level.block;

public class SoundType {
	/** STONE */
	public static final SoundType f_56742_ = new SoundType("stone");
	/** WOOD */
	public static final SoundType f_56736_ = new SoundType("wood");
	/** GLASS */
	public static final SoundType f_56744_ = new SoundType("glass");
	/** WART_BLOCK */
	public static final SoundType f_56719_ = new SoundType("wart_block");
	/** f_56721_ */
	public static final SoundType f_56721_ = new SoundType("f_56721_");
	/** f_154677_ */
	public static final SoundType f_154677_ = new SoundType("f_154677_");
	/** f_154678_ */
	public static final SoundType f_154678_ = new SoundType("f_154678_");
	/** f_154680_ */
	public static final SoundType f_154680_ = new SoundType("f_154680_");

	private final String name;

	/**
	 * This stub keeps only a name, while the game's sound type holds volume, pitch and sound
	 * events.
	 */
	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
