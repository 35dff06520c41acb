/*
 * Renders a skeleton-based mob using the SkeletonRenderer setup, plus an added
 * WitherWayfarerClothingLayer and a fixed texture path. m_7546_ casts the entity to
 * AbstractSkeleton and delegates to scale, which multiplies the PoseStack by 1.2 on every axis.
 */
package net.landafen.sorcerousnether.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.landafen.sorcerousnether.WitherWayfarerClothingLayer;

public class WitherWayfarerRenderer extends SkeletonRenderer{
	
	public WitherWayfarerRenderer(EntityRendererProvider.Context context) {
		super(context, ModelLayers.f_171216_, ModelLayers.f_171217_, ModelLayers.f_171218_);
		// The layer receives this renderer and the context's m_174027_() result at construction,
		// so it is attached once per renderer.
		this.m_115326_(new WitherWayfarerClothingLayer<>(this, context.m_174027_()));
	}
	
	@Override
	public ResourceLocation m_5478_(AbstractSkeleton entity) {
		return new ResourceLocation("sorcerousnether:textures/entities/wither_wayfarer.png");
	}
	
	protected void scale(AbstractSkeleton entity, PoseStack stack, float partialTick) {
		stack.m_85841_(1.2f, 1.2f, 1.2f);
	}
	
	protected void m_7546_(LivingEntity entity, PoseStack stack, float partialTick) {
		// The cast requires every entity passed in to be an AbstractSkeleton; any other
		// LivingEntity throws ClassCastException.
		this.scale((AbstractSkeleton) entity, stack, partialTick);
	}
}
