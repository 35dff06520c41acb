// Stand-in for the game (Minecraft 1.20.1): a baked model part, known by the layer it was baked from.
package net.minecraft.client.model.geom;

public final class ModelPart {
	private final ModelLayerLocation layer;

	public ModelPart(ModelLayerLocation layer) {
		this.layer = layer;
	}
}
