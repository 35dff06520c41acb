// Stand-in for the game (Minecraft 1.20.1): an entity type's width and height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
	/** width */
	public final float f_20377_;
	/** height */
	public final float f_20378_;
	/** fixed */
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	/** scalable */
	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	/** scale */
	public EntityDimensions m_20388_(float factor) {
		return f_20379_ || factor == 1.0F ? this : new EntityDimensions(f_20377_ * factor, f_20378_ * factor, false);
	}

	/** makeBoundingBox: centred on x and z, standing on y */
	public AABB m_20393_(double x, double y, double z) {
		float half = f_20377_ / 2.0F;
		return new AABB(x - half, y, z - half, x + half, y + f_20378_, z + half);
	}
}
