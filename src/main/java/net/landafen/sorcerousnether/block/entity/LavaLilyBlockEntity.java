package net.landafen.sorcerousnether.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;

/**
 * Block entity that holds no fields of its own; its only job is to carry client sync data.
 */
public class LavaLilyBlockEntity extends BlockEntity {
	public LavaLilyBlockEntity(BlockPos position, BlockState state) {
		// The LAVA_LILY registry entry must be filled before any instance is created.
		super(SorcerousnetherModBlockEntities.LAVA_LILY.get(), position, state);
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	/**
	 * Sync tag built from the full saved data, so whatever is saved also goes to the client.
	 */
	public CompoundTag m_5995_() {
		return m_187480_();
	}

	/**
	 * Hands back the same packet as getUpdatePacket.
	 */
	public Packet m_58483_() {
		return getUpdatePacket();
	}
}
