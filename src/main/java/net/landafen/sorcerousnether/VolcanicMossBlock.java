/*
 * Volcanic moss block, weak (0.1) and destroyed when pushed. When a player breaks it, the
 * inherited handling runs only if the drop condition procedure returns true for that world and
 * player. Otherwise that handling is skipped entirely.
 */
package net.landafen.sorcerousnether;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.landafen.sorcerousnether.procedures.VolcanicMossDropConditionProcedure;

/**
 * Moss carpet around persimmon fungi; a player breaking it gets it only where the drop condition
 * allows.
 */
public class VolcanicMossBlock extends Block {
	public VolcanicMossBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283895_).m_60918_(SoundType.f_56719_).m_60978_(0.1f).m_60910_().m_278166_(PushReaction.DESTROY));
	}

	@Override
	public void m_6240_(Level world, Player entity, BlockPos pos, BlockState blockstate, @Nullable BlockEntity blockEntity, ItemStack tool) {
		// The tool and position are not passed to the condition, only the world and player.
		if (VolcanicMossDropConditionProcedure.execute(world, entity))
			super.m_6240_(world, entity, pos, blockstate, blockEntity, tool);
	}
}
