// Stand-in for the game (Minecraft 1.20.1): the vanilla sign renderer (draws nothing).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.SignBlockEntity;

/**
 * Unlike the game's renderer, it bakes no sign models and draws nothing.
 */
public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
	public SignRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void m_6922_(SignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
	}
}
