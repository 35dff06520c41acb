// Stand-in for the game (Minecraft 1.20.1): where a model's vertices would go (the stand-in takes only the colour).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** color */
	default VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		return this;
	}
}
