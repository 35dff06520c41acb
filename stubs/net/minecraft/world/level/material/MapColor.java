// Stand-in for the game (Minecraft 1.20.1): the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MapColor {
	/** NONE */
	public static final MapColor f_283808_ = new MapColor(0);
	/** f_283750_ */
	public static final MapColor f_283750_ = new MapColor(1);
	/** f_283895_ */
	public static final MapColor f_283895_ = new MapColor(2);
	/** f_283927_ */
	public static final MapColor f_283927_ = new MapColor(3);

	/** id */
	public final int f_283805_;

	public MapColor(int id) {
		this.f_283805_ = id;
	}
}
