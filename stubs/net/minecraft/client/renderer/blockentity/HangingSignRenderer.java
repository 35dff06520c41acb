// Stand-in for the game (Minecraft 1.20.1): the vanilla hanging sign renderer (draws nothing).
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
	public HangingSignRenderer(BlockEntityRendererProvider.Context context) {
		super(context);
	}
}
