// Stand-in for the game (Minecraft 1.20.1): makes a block entity type's renderer from the client's render context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	/** create */
	BlockEntityRenderer<T> m_173570_(BlockEntityRendererProvider.Context context);

	/** What block entity renderers are made with (nothing the stand-in needs). */
	class Context {
	}
}
