// Stand-in for the game (Minecraft 1.20.1): the renderer's stack of transforms (kept as scale factors only).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> scales = new ArrayDeque<>();

	public PoseStack() {
		scales.push(new float[]{1.0F, 1.0F, 1.0F});
	}

	/** pushPose */
	public void m_85836_() {
		scales.push(scales.peek().clone());
	}

	/** popPose */
	public void m_85849_() {
		scales.pop();
	}

	/** scale */
	public void m_85841_(float x, float y, float z) {
		float[] current = scales.peek();
		current[0] *= x;
		current[1] *= y;
		current[2] *= z;
	}

	/** Stand-in reading: the scale of the current pose on each axis. */
	public float[] currentScale() {
		return scales.peek().clone();
	}
}
