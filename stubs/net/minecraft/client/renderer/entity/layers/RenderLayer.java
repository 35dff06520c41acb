// Stand-in for the game (Minecraft 1.20.1): an extra layer drawn over a living entity's model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The base for layers that draw over their parent renderer's model.
 */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	private final RenderLayerParent<T, M> renderer;

	public RenderLayer(RenderLayerParent<T, M> renderer) {
		this.renderer = renderer;
	}

	/** getParentModel */
	public M m_117386_() {
		return renderer.m_7200_();
	}

	/** render */
	public abstract void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);

	/** coloredCutoutModelCopyLayerRender: the model takes the parent's properties and pose, then is drawn tinted */
	protected static <T extends LivingEntity> void m_117359_(EntityModel<T> parentModel, EntityModel<T> model, ResourceLocation texture, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTick, float red, float green, float blue) {
		// The game skips all of this for an invisible entity, but this stub draws it anyway.
		parentModel.m_102624_(model);
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		m_117376_(model, texture, poseStack, bufferSource, packedLight, entity, red, green, blue);
	}

	/** renderColoredCutoutModel */
	protected static <T extends LivingEntity> void m_117376_(EntityModel<T> model, ResourceLocation texture, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float red, float green, float blue) {
		// The overlay is fixed at 0 here, while the game passes the entity's hurt-flash overlay
		// coordinates.
		model.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110458_(texture)), packedLight, 0, red, green, blue, 1.0F);
	}
}
