// Stand-in for the game (Minecraft 1.20.1): an item that stands for a block; the block's item is found through Item.f_41373_.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike the game's, using it places no block.
 */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	/** getBlock */
	public Block m_40614_() {
		return block;
	}

	/** getDescriptionId: a block item is named as its block, "block.<namespace>.<path>" */
	@Override
	public String m_5524_() {
		ResourceLocation id = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).getKey(block);
		return id == null ? super.m_5524_() : "block." + id.m_135827_() + "." + id.m_135815_();
	}
}
