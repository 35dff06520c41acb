/*
 * Block entity for the strength-infused lava lily, with no fields of its own. Its overrides supply
 * the tag and the ClientboundBlockEntityDataPacket that describe it to clients.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;

public class StrengthInfusedLavaLilyBlockEntity extends BlockEntity
{
	public StrengthInfusedLavaLilyBlockEntity(BlockPos position, BlockState state)
	{
		// The type comes from the registry object, so that object must be registered before any
		// instance is created.
		super(SorcerousnetherModBlockEntities.STRENGTH_INFUSED_LAVA_LILY.get(), position, state);
	}

	/**
	 * Builds the packet from this entity itself. m_58483_ delegates here, so both methods return
	 * the same kind of packet.
	 */
	public ClientboundBlockEntityDataPacket getUpdatePacket()
	{
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_()
	{
		// Returns m_187480_() unchanged, so the tag carries whatever that method produces for this
		// entity.
		return m_187480_();
	}

	@Override
	public Packet m_58483_()
	{
		return this.getUpdatePacket();
	}
}
