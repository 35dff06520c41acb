/*
 * Points GeckoLib at the cursed charge's fixed geo model and animation file, and picks the texture
 * from the entity's synced TEXTURE value.
 */
package net.landafen.sorcerousnether;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CursedChargeModel extends GeoModel<CursedChargeEntity> {

	@Override
	public ResourceLocation getAnimationResource(CursedChargeEntity entity) {
		return new ResourceLocation("sorcerousnether", "animations/cursed_charge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedChargeEntity entity) {
		return new ResourceLocation("sorcerousnether", "geo/cursed_charge.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedChargeEntity entity) {
		// With the default TEXTURE "cursed_charge", this resolves to
		// "sorcerousnether:textures/entities/cursed_charge.png".
		return new ResourceLocation("sorcerousnether", "textures/entities/" + entity.getTexture() + ".png");
	}

}
