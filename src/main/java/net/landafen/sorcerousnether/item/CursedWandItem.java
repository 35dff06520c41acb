/*
 * Defines a wand item that is used in two steps. The use handler keeps the superclass result and
 * then calls m_6672_ on the player with the same hand. When m_5551_ fires, it passes the world,
 * the living entity's three coordinates and the stack to CursedWandOnPlayerStoppedUsingProcedure.
 * The remaining overrides return fixed values: UseAnim.SPEAR, 1, and 72000 for every stack.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.landafen.sorcerousnether.procedures.CursedWandOnPlayerStoppedUsingProcedure;

public class CursedWandItem extends Item {
    public CursedWandItem() {
        super(new Item.Properties().m_41503_(254).m_41486_().m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.SPEAR;
    }

    @Override
    public int m_6473_() {
        return 1;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // The holder that is returned is the one super produced before m_6672_ runs, so that call
        // does not change the returned result.
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        entity.m_6672_(hand);
        return ar;
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
        // The time argument is dropped, so the procedure sees only the position, the entity and
        // the stack.
        CursedWandOnPlayerStoppedUsingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
    }
}
