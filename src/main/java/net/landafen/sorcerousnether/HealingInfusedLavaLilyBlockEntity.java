package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;

/**
 * Block entity with no fields of its own; it holds the lily's wear ("damage") in its persistent
 * data, and the update tag below sends that to clients too.
 */
public class HealingInfusedLavaLilyBlockEntity extends BlockEntity {

    public HealingInfusedLavaLilyBlockEntity(BlockPos pos, BlockState state) {
        super(SorcerousnetherModBlockEntities.HEALING_INFUSED_LAVA_LILY.get(), pos, state);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // Builds the packet from this entity's update tag, so the client receives what the tag
        // method returns.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full saved data, so clients get every saved field.
        return this.m_187480_();
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }

}
