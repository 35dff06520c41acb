/*
 * Defines an uncommon food item whose food properties are built from 4, 0.75f and three more
 * builder flags. When the override that receives the stack, world and living entity runs, it first
 * lets the superclass finish and then hands the entity to GoldenBuddingBucklerineEatenProcedure.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.landafen.sorcerousnether.procedures.GoldenBuddingBucklerineEatenProcedure;

public class GoldenBuddingBucklerineItem extends Item {
    public GoldenBuddingBucklerineItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.75f).m_38765_().m_38766_().m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        // Runs after super, so the procedure sees the entity as the superclass left it. The stack
        // super returned is passed back unchanged.
        GoldenBuddingBucklerineEatenProcedure.execute(entity);
        return retval;
    }
}
