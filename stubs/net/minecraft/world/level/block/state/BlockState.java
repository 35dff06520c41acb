// Stand-in for the game (Minecraft 1.20.1): one block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<Block, ?> definition;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, ?> definition) {
		this.owner = owner;
		this.values = values;
		this.definition = definition;
	}

	/** getBlock */
	public Block m_60734_() {
		return owner;
	}

	/** is(Block) */
	public boolean m_60713_(Block block) {
		return owner == block;
	}

	/** is(TagKey): the tag holds this block */
	public boolean m_204336_(TagKey<Block> tag) {
		return net.minecraft.tags.BlockTags.contains(tag, owner);
	}

	/** isAir */
	public boolean m_60795_() {
		return owner.isAir();
	}

	/** getValue */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) value;
	}

	/** setValue: the state of this block with the one value changed */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return definition.with(changed);
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}

	/** isFaceSturdy */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		// Level and pos are ignored, and any face gets the block's collision flag.
		return owner.isFaceSturdy(this, face);
	}

	/** canSurvive */
	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return owner.m_7898_(this, level, pos);
	}

	/** updateShape */
	public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return owner.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
	}

	/** neighborChanged */
	public void m_60690_(Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) {
		owner.m_6861_(this, level, pos, from, fromPos, moving);
	}

	/** onPlace */
	public void m_60696_(Level level, BlockPos pos, BlockState old, boolean moving) {
		owner.m_6807_(this, level, pos, old, moving);
	}

	/** onRemove */
	public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) {
		owner.m_6810_(this, level, pos, newState, moving);
	}

	/** isRandomlyTicking */
	public boolean m_60823_() {
		return owner.m_6724_(this);
	}

	/** randomTick */
	public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.m_213898_(this, level, pos, random);
	}

	/** tick (a scheduled tick) */
	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.m_213897_(this, level, pos, random);
	}

	/** entityInside: an entity's box overlaps this block */
	public void entityInside(Level level, BlockPos pos, Entity entity) {
		owner.m_7892_(this, level, pos, entity);
	}

	@Override
	public String toString() {
		// Values print as a Java map, in braces with a comma and a space between entries, while
		// the game prints them in square brackets as name=value joined by commas.
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
