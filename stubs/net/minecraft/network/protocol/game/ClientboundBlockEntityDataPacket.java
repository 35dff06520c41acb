// Stand-in for the game (Minecraft 1.20.1): a block entity's data for clients (made, never sent).
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	private final BlockPos pos;

	private ClientboundBlockEntityDataPacket(BlockPos pos) {
		this.pos = pos;
	}

	/** create */
	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
		// Keeps only the position, not the game's update tag.
		return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_());
	}

}
