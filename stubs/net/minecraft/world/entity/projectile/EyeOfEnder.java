// Stand-in for the game (Minecraft 1.20.1): the eye of ender, flying toward a signalled position for 80 ticks, then dropping or shattering.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The stand-in keeps the signalled target and the item (in its own synced value); the mod's subclass does the flight. */
public class EyeOfEnder extends Entity implements ItemSupplier {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(EyeOfEnder.class, EntityDataSerializers.f_135033_);
	private BlockPos target;

	public EyeOfEnder(EntityType<? extends EyeOfEnder> type, Level level) {
		super(type, level);
	}

	/** setItem */
	public void m_36972_(ItemStack stack) {
		this.m_20088_().m_135381_(DATA_ITEM_STACK, stack.m_255036_(1));
	}

	/** getItem */
	@Override
	public ItemStack m_7846_() {
		return this.m_20088_().m_135370_(DATA_ITEM_STACK);
	}

	/** signalTo: the position to fly toward */
	public void m_36967_(BlockPos pos) {
		this.target = pos;
	}

	@Override
	protected void m_8097_() {
		this.m_20088_().m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
	}

	/** addAdditionalSaveData: reads its own synced item; the stand-in saves the item's name only. */
	@Override
	protected void m_7380_(CompoundTag tag) {
		ItemStack item = this.m_20088_().m_135370_(DATA_ITEM_STACK);
		if (!item.m_41619_())
			tag.m_128359_("Item", item.m_41778_());
	}

	/**
	 * Reads nothing back, unlike the game, which restores the saved item.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {
	}
}
