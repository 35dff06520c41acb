/*
 * A renderer for MistCloudEntity that adds nothing to EntityRenderer and returns null from m_5478_
 * for every entity.
 */
package net.landafen.sorcerousnether;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MistCloudRenderer extends EntityRenderer<MistCloudEntity> {
    public MistCloudRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(MistCloudEntity entity) {
        return null;
    }
}
