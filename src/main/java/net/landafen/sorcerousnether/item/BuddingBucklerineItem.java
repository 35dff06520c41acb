/*
 * Stacks to 64. Using it on a block hands the level, the clicked block's coordinates, the clicked
 * face, the player and the held stack to BuddingBucklerinePlantingProcedure, and that procedure's
 * result becomes the use result.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.landafen.sorcerousnether.procedures.BuddingBucklerinePlantingProcedure;

public class BuddingBucklerineItem extends Item {
	public BuddingBucklerineItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base result is discarded; only the procedure's return value counts.
		super.m_6225_(context);
		// The procedure decides from the clicked block and face whether a bush is planted.
		return BuddingBucklerinePlantingProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43719_(),
				context.m_43723_(), context.m_43722_());
	}
}
