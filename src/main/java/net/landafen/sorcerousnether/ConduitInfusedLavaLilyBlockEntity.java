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
public class ConduitInfusedLavaLilyBlockEntity extends BlockEntity {
   public ConduitInfusedLavaLilyBlockEntity(BlockPos pos, BlockState state) {
      super(SorcerousnetherModBlockEntities.CONDUIT_INFUSED_LAVA_LILY.get(), pos, state);
   }
   
   /**
    * Builds the standard block entity data packet from this entity.
    */
   public ClientboundBlockEntityDataPacket getUpdatePacket() {
   	return ClientboundBlockEntityDataPacket.m_195640_(this);
   }
   
   /**
    * Update tag is the entity's full saved data, so clients receive everything that is saved.
    */
   public CompoundTag m_5995_() {
      return this.m_187480_();
   }
   
   public Packet m_58483_() {
      return this.getUpdatePacket();
   }
}
