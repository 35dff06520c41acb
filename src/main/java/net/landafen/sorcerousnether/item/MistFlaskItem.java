/*
 * Stacks to 16. A right-click first takes the base item result, then passes the level, the
 * player's position, the player and the stack from that result to MistFlaskRightclickedProcedure.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.landafen.sorcerousnether.procedures.MistFlaskRightclickedProcedure;

public class MistFlaskItem extends Item {
	public MistFlaskItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base holder is returned unchanged, so any effect the procedure has on the item must
		// be made to this stack object itself.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// The procedure throws the flask and uses one up.
		MistFlaskRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}
}
