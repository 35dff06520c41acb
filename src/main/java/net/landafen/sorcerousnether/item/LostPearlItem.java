/*
 * Stacks to 16. A right-click does work only on a server level. The structure search there
 * supplies the target, then a pearl entity is created at the player, given the held stack and the
 * target, and added to the world with a launch sound. The hand is then flagged and the success
 * holder returned.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.landafen.sorcerousnether.LostPearlEntity;
import net.landafen.sorcerousnether.SorcerousnetherModTags;
import net.landafen.sorcerousnether.init.SorcerousnetherModSounds;

public class LostPearlItem extends Item {
	public LostPearlItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	/**
	 * Throws a lost pearl toward the nearest structure in the lost_pearl_located tag, searching up
	 * to 100 chunks away; with no such structure nothing is thrown.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// On the client, and when no structure is found, control falls through to the final return
		// instead of the success one.
		if (world instanceof ServerLevel _level) {
			BlockPos target = _level.m_215011_(SorcerousnetherModTags.Structures.LOST_PEARL_LOCATED, entity.m_20183_(), 100, false);
			if (target != null) {
				LostPearlEntity pearl = new LostPearlEntity(world, entity.m_20185_(), entity.m_20227_(0.5), entity.m_20189_());
				pearl.m_36972_(itemstack);
				pearl.m_36967_(target);
				world.m_7967_(pearl);
				// Pitch is 0.4 divided by 0.8 plus 0.4 times a random draw: a draw of 0 gives 0.5,
				// and a draw of 0.5 gives 0.4.
				world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SorcerousnetherModSounds.ENTITY_LOST_PEARL_LAUNCH.get(), SoundSource.NEUTRAL, 0.5f,
						0.4f / (world.m_213780_().m_188501_() * 0.4f + 0.8f));
				// Creative players keep the pearl.
				if (!entity.m_150110_().f_35937_)
					itemstack.m_41774_(1);
				entity.m_21011_(hand, true);
				// Reached only after a pearl has been launched.
				return InteractionResultHolder.m_19090_(itemstack);
			}
		}
		return InteractionResultHolder.m_19096_(itemstack);
	}
}
