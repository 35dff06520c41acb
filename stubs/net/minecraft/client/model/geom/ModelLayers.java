// Stand-in for the game (Minecraft 1.20.1): the vanilla model layers the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	/** STRAY_OUTER_LAYER */
	public static final ModelLayerLocation f_171250_ = layer("stray", "outer");
	/** WITHER_SKELETON */
	public static final ModelLayerLocation f_171216_ = layer("wither_skeleton", "main");
	/** WITHER_SKELETON_INNER_ARMOR */
	public static final ModelLayerLocation f_171217_ = layer("wither_skeleton", "inner_armor");
	/** WITHER_SKELETON_OUTER_ARMOR */
	public static final ModelLayerLocation f_171218_ = layer("wither_skeleton", "outer_armor");

	private static ModelLayerLocation layer(String model, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
	}
}
