// Stand-in for the game (Minecraft 1.20.1): the skeleton renderer (its model baked from the given layer).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

/**
 * Unlike the game's, it ignores innerArmor and outerArmor and adds no armor or held-item layers.
 */
public class SkeletonRenderer extends LivingEntityRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
	private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/skeleton.png");

	public SkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation model, ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
		super(context, new SkeletonModel<>(context.m_174023_(model)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(AbstractSkeleton entity) {
		return SKELETON_LOCATION;
	}
}
