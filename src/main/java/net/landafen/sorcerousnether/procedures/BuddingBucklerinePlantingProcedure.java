/*
 * Plants a bucklerine bush beside the clicked block face, provided the block under the target spot
 * has the sorcerousnether:bucklerine_placeable tag and the spot itself is empty. Each of the six
 * faces has its own branch with the same steps: swing the hand holding the item, place the bush at
 * age 0 with flag 3, play the grass placing sound on the server, and take one item unless the
 * player is in creative mode. The first branch that matches returns CONSUME, and if none matches
 * the result is FAIL.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class BuddingBucklerinePlantingProcedure {

	/**
	 * x, y, z is the clicked block and direction is the clicked face; the target is that block
	 * moved one step along the face, with the tagged soil directly below the target. For example,
	 * clicking the top of a tagged block at (4, 64, 7) plants at (4, 65, 7).
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// A missing face or entity gives PASS rather than FAIL, leaving the click unhandled.
		if (direction == null || entity == null)
			return InteractionResult.PASS;
		// On the top face the clicked block is the soil itself, so only the space above it has to
		// be empty.
		if (((direction) == Direction.UP && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("sorcerousnether:bucklerine_placeable")))
				&& world.m_46859_(BlockPos.m_274561_(x, (y + 1), z)))) {
			// Picks the arm to swing by comparing item types, not stacks: if the main hand holds
			// the same item as the stack used, the main hand swings, otherwise the off hand. A
			// non-living entity is compared against the empty stack and swings nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Flag 3 updates neighbours and sends the change to clients; the state comes from the
			// bush's default state through the helper below.
			world.m_7731_(BlockPos.m_274561_(x, (y + 1), z), new Object() {
				// Returns the state with the named integer property set, or the state unchanged
				// when that property is missing or newValue lies outside its allowed values, so
				// the bush is still placed if it has no age 0.
				public BlockState with(BlockState _bs, String property, int newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
					return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(newValue) ? _bs.m_61124_(_ip, newValue) : _bs;
				}
			}.with(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49966_(), "age", 0), 3);
			// The sound plays only when the world is a server-side Level; the null player in the
			// server call means every nearby player hears it, including the one who planted.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, (y + 1), z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_(x, (y + 1), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// Creative players keep their stack; any other entity, including a living entity that
			// is not a player, loses one item.
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
			}
			// The stack has already been shrunk when CONSUME is returned.
			return InteractionResult.CONSUME;
		} else if (((direction) == Direction.NORTH && world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1))).m_204336_(BlockTags.create(new ResourceLocation("sorcerousnether:bucklerine_placeable")))
				&& world.m_46859_(BlockPos.m_274561_(x, y, (z - 1))))) {
			// North face: the target is one block toward negative z at (x, y, z - 1) and the soil
			// is under it at (x, y - 1, z - 1); the clicked block itself need not be tagged.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			world.m_7731_(BlockPos.m_274561_(x, y, (z - 1)), new Object() {
				public BlockState with(BlockState _bs, String property, int newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
					return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(newValue) ? _bs.m_61124_(_ip, newValue) : _bs;
				}
			}.with(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49966_(), "age", 0), 3);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, (z - 1)), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_(x, y, (z - 1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
			}
			return InteractionResult.CONSUME;
		} else if (((direction) == Direction.SOUTH && world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1))).m_204336_(BlockTags.create(new ResourceLocation("sorcerousnether:bucklerine_placeable")))
				&& world.m_46859_(BlockPos.m_274561_(x, y, (z + 1))))) {
			// South face: target (x, y, z + 1), soil at (x, y - 1, z + 1).
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			world.m_7731_(BlockPos.m_274561_(x, y, (z + 1)), new Object() {
				public BlockState with(BlockState _bs, String property, int newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
					return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(newValue) ? _bs.m_61124_(_ip, newValue) : _bs;
				}
			}.with(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49966_(), "age", 0), 3);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, (z + 1)), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_(x, y, (z + 1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
			}
			return InteractionResult.CONSUME;
		} else if (((direction) == Direction.EAST && world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation("sorcerousnether:bucklerine_placeable")))
				&& world.m_46859_(BlockPos.m_274561_((x + 1), y, z)))) {
			// East face: target one step toward positive x at (x + 1, y, z), soil at (x + 1, y -
			// 1, z).
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			world.m_7731_(BlockPos.m_274561_((x + 1), y, z), new Object() {
				public BlockState with(BlockState _bs, String property, int newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
					return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(newValue) ? _bs.m_61124_(_ip, newValue) : _bs;
				}
			}.with(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49966_(), "age", 0), 3);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_((x + 1), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_((x + 1), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
			}
			return InteractionResult.CONSUME;
		} else if (((direction) == Direction.WEST && world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation("sorcerousnether:bucklerine_placeable")))
				&& world.m_46859_(BlockPos.m_274561_((x - 1), y, z)))) {
			// West face: target (x - 1, y, z) over soil at (x - 1, y - 1, z).
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			world.m_7731_(BlockPos.m_274561_((x - 1), y, z), new Object() {
				public BlockState with(BlockState _bs, String property, int newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
					return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(newValue) ? _bs.m_61124_(_ip, newValue) : _bs;
				}
			}.with(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49966_(), "age", 0), 3);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_((x - 1), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_((x - 1), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
			}
			return InteractionResult.CONSUME;
		} else if (((direction) == Direction.DOWN && world.m_8055_(BlockPos.m_274561_(x, (y - 2), z)).m_204336_(BlockTags.create(new ResourceLocation("sorcerousnether:bucklerine_placeable")))
				&& world.m_46859_(BlockPos.m_274561_(x, (y - 1), z)))) {
			// Bottom face: the bush goes under the clicked block at (x, y - 1, z), so the soil is
			// checked two blocks down at (x, y - 2, z) and the bush ends up between the soil and
			// the clicked block.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (itemstack).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			world.m_7731_(BlockPos.m_274561_(x, (y - 1), z), new Object() {
				public BlockState with(BlockState _bs, String property, int newValue) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
					return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(newValue) ? _bs.m_61124_(_ip, newValue) : _bs;
				}
			}.with(SorcerousnetherModBlocks.BUCKLERINE_BUSH.get().m_49966_(), "age", 0), 3);
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, (y - 1), z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1,
							1);
				} else {
					_level.m_7785_(x, (y - 1), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.place")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				itemstack.m_41774_(1);
			}
			return InteractionResult.CONSUME;
		}
		// Reached when the target spot for the clicked face is occupied or its soil lacks the tag,
		// for example clicking the top of a block that already has a block above it.
		return InteractionResult.FAIL;
	}
}
