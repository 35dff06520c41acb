// Stand-in for the game (Minecraft 1.20.1): the vanilla blocks the mod names; air, water, lava and soul sand behave as such.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Blocks {
	private static final Map<ResourceLocation, Block> BY_NAME = new LinkedHashMap<>();

	/** AIR */
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_()));
	/** WATER */
	public static final Block f_49990_ = register("water", new LiquidBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_60978_(100)));
	/** LAVA */
	public static final Block f_49991_ = register("lava", new LiquidBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_60978_(100).m_60953_(state -> 15)));
	/** STONE */
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	/** SOUL_SAND: its top is lower than a full block, so not sturdy */
	public static final Block f_50135_ = register("soul_sand", new SoulSandBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
	/** FLOWER_POT */
	public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> Blocks.f_50016_, BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
	/** a potted plant (the potted fungus copies its properties) */
	public static final Block f_50725_ = register("f_50725_", new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, () -> Blocks.f_50016_, BlockBehaviour.Properties.m_284310_().m_60966_().m_60955_()));
	/** OAK_SIGN */
	public static final Block f_50673_ = register("oak_sign", new StandingSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(1.0F), WoodType.f_61830_));
	/** OAK_WALL_SIGN */
	public static final Block f_50675_ = register("oak_wall_sign", new WallSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(1.0F), WoodType.f_61830_));
	/** OAK_HANGING_SIGN */
	public static final Block f_244147_ = register("oak_hanging_sign", new CeilingHangingSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(1.0F), WoodType.f_61830_));
	/** OAK_WALL_HANGING_SIGN */
	public static final Block f_244281_ = register("oak_wall_hanging_sign", new WallHangingSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(1.0F), WoodType.f_61830_));

	private static Block register(String name, Block block) {
		BY_NAME.put(new ResourceLocation(name), block);
		return block;
	}

	/** Stand-in: a vanilla block by its id, else the block registered under it (data files name blocks so). */
	public static Block byName(ResourceLocation id) {
		Block block = BY_NAME.get(id);
		return block != null ? block : ForgeRegistries.BLOCKS.getValue(id);
	}

	/** Stand-in: a block's id (vanilla or registered), or null. */
	public static ResourceLocation nameOf(Block block) {
		for (Map.Entry<ResourceLocation, Block> entry : BY_NAME.entrySet())
			if (entry.getValue() == block)
				return entry.getKey();
		ForgeRegistry<Block> blocks = (ForgeRegistry<Block>) ForgeRegistries.BLOCKS;
		for (ResourceLocation id : blocks.getKeys())
			if (blocks.getValue(id) == block)
				return id;
		// An unregistered block gives null here, while the game's defaulted block registry gives
		// the air id.
		return null;
	}
}
