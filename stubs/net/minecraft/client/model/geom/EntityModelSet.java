// Stand-in for the game (Minecraft 1.20.1): the client's entity model layers, baked on request.
package net.minecraft.client.model.geom;

public class EntityModelSet {
	/** bakeLayer */
	public ModelPart m_171103_(ModelLayerLocation layer) {
		return new ModelPart(layer);
	}
}
