// Stand-in for the game (Minecraft 1.20.1): the eye of ender, flying toward a signalled position for 80 ticks, then dropping or shattering.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The stand-in keeps the signalled target and the item; the mod's subclass does the flight. */
public class EyeOfEnder extends Entity implements ItemSupplier {
	private ItemStack item = ItemStack.f_41583_;
	private BlockPos target;

	public EyeOfEnder(EntityType<? extends EyeOfEnder> type, Level level) {
		super(type, level);
	}

	/** setItem */
	public void m_36972_(ItemStack stack) {
		this.item = stack.m_41777_();
	}

	/** getItem */
	@Override
	public ItemStack m_7846_() {
		return item;
	}

	/** signalTo: the position to fly toward */
	public void m_36967_(BlockPos pos) {
		this.target = pos;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}
}
