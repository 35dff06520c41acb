// Stand-in for the game (Minecraft 1.20.1, with Forge's persistent data): the data a block keeps at one position.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	/** level */
	@Nullable
	protected Level f_58857_;
	/** worldPosition */
	protected final BlockPos f_58858_;
	private BlockState blockState;
	private boolean removed;
	private CompoundTag customData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos.m_7949_();
		this.blockState = state;
	}

	/** getType */
	public BlockEntityType<?> m_58903_() {
		return type;
	}

	/** getBlockPos */
	public BlockPos m_58899_() {
		return f_58858_;
	}

	/** setBlockState */
	public void m_155250_(BlockState state) {
		this.blockState = state;
	}

	/** getLevel */
	@Nullable

	/** setLevel */
	public void m_142339_(Level level) {
		this.f_58857_ = level;
	}

	/** Forge: data kept for mods, saved under "ForgeData". */
	public CompoundTag getPersistentData() {
		if (customData == null)
			customData = new CompoundTag();
		return customData;
	}

	/** saveAdditional */
	protected void m_183515_(CompoundTag tag) {
		if (customData != null)
			tag.m_128365_("ForgeData", customData.m_6426_());
	}

	/** saveWithoutMetadata */
	public final CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	/** getUpdateTag */
	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	/** getUpdatePacket */
	@Nullable
	public Packet<?> m_58483_() {
		return null;
	}

	/** setChanged: there is no chunk to mark for saving */
	public void m_6596_() {
	}

	/** isRemoved */
	public boolean m_58901_() {
		return removed;
	}

	/** setRemoved */
	public void m_7651_() {
		removed = true;
	}
}
