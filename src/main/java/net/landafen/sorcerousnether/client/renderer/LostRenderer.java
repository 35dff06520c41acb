package net.landafen.sorcerousnether.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.landafen.sorcerousnether.entity.LostEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for the Lost, drawn translucent with a half-block shadow.
 */
public class LostRenderer extends GeoEntityRenderer<LostEntity> {
	public LostRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LostModel());
		// Shadow radius of half a block.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(LostEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the entity's current texture, so a texture name changed at runtime is drawn
		// translucent too.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	/**
	 * GeckoLib model tying the Lost to its geo, animation and texture resources; the texture path
	 * comes from the synced texture name.
	 */
	public static class LostModel extends GeoModel<LostEntity> {
		@Override
		public ResourceLocation getAnimationResource(LostEntity entity) {
			return new ResourceLocation("sorcerousnether", "animations/lost.animation.json");
		}

		@Override
		public ResourceLocation getModelResource(LostEntity entity) {
			return new ResourceLocation("sorcerousnether", "geo/lost.geo.json");
		}

		@Override
		public ResourceLocation getTextureResource(LostEntity entity) {
			// The default synced name "lost" gives textures/entities/lost.png; any name passed to
			// setTexture needs a matching file there.
			return new ResourceLocation("sorcerousnether", "textures/entities/" + entity.getTexture() + ".png");
		}
	}
}
