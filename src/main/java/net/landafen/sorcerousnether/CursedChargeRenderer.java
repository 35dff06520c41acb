package net.landafen.sorcerousnether;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the cursed charge: its model gives the texture from the synced texture
 * name, drawn translucent and without a shadow.
 */
public class CursedChargeRenderer extends GeoEntityRenderer<CursedChargeEntity> {
	public CursedChargeRenderer(EntityRendererProvider.Context context) {
		super(context, new CursedChargeModel());
		// A shadow radius of zero, so no shadow is drawn under the charge.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(CursedChargeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the render type is built from the texture looked up
		// for the entity again.
		return RenderType.m_110473_(m_5478_(animatable));
	}
}
