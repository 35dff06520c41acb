// Stand-in for the game (Minecraft 1.20.1, with Forge's pot map): a flower pot holding one plant; the empty pot knows each plant's potted block.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class FlowerPotBlock extends Block {
	private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
	@Nullable
	private final Supplier<FlowerPotBlock> emptyPot;
	private final Supplier<? extends Block> plant;

	/** emptyPot null: this is the empty pot */
	public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
		super(properties);
		this.emptyPot = emptyPot;
		this.plant = plant;
		this.fullPots = emptyPot == null ? new LinkedHashMap<>() : Map.of();
	}

	/** Forge: the empty pot records the potted block of a plant id. */
	public void addPlant(ResourceLocation plant, Supplier<? extends Block> fullPot) {
		if (emptyPot != null)
			throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
		fullPots.put(plant, fullPot);
	}

	public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
		return Collections.unmodifiableMap(fullPots);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}
}
