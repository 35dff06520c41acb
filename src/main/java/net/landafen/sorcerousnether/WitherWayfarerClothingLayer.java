/*
 * Adds a render layer that draws a second skeleton-shaped model over its parent's model, textured
 * with the wither_wayfarer_overlay image. The constructor bakes that model once from the entity
 * model set, and each render call passes it, the parent model and the texture to the inherited
 * m_117359_ helper.
 */
package net.landafen.sorcerousnether;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class WitherWayfarerClothingLayer<T extends Mob & RangedAttackMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation WITHER_WAYFARER_CLOTHES_LOCATION = new ResourceLocation("sorcerousnether:textures/entities/wither_wayfarer_overlay.png");
    /**
     * Built once from the part ModelLayers.f_171250_ and reused for every entity and frame this
     * layer draws.
     */
    private final SkeletonModel<T> layerModel;

    public WitherWayfarerClothingLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelset) {
        super(renderer);
        this.layerModel = new SkeletonModel<>(modelset.m_171103_(ModelLayers.f_171250_));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // partialTicks goes after headPitch here, not in its place in the parameter list, so keep
        // this argument order when editing the call.
        m_117359_(this.m_117386_(), this.layerModel, WITHER_WAYFARER_CLOTHES_LOCATION, poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, 1.0F, 1.0F, 1.0F);
    }
}
