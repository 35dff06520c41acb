/*
 * Defines an item whose only behavior is a fixed four-line tooltip. The tooltip reuses two vanilla
 * smithing-template labels and adds this mod's own "applies to" and ingredient names, each under
 * its label.
 */
package net.landafen.sorcerousnether.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EmptySorcerousVesselItem extends Item {
    public EmptySorcerousVesselItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // Super runs first, so these lines always follow any lines the superclass adds.
        super.m_7373_(itemstack, level, list, flag);
        // The § codes colour the labels gray (7) and the values blue (9). Because the string
        // begins with "\n", split yields an empty first element, so a blank line is added before
        // the four text lines.
        String hoverText = "\n\u00A77"+Component.m_237115_("item.minecraft.smithing_template.applies_to").getString()+"\n\u00A79 "+Component.m_237115_("item.sorcerousnether.empty_sorcerous_vessel.applies_to").getString()+"\n\u00A77"+Component.m_237115_("item.minecraft.smithing_template.ingredients").getString()+"\n\u00A79 "+Component.m_237115_("item.sorcerousnether.sorcerous_mist_bottle").getString();
        if (hoverText != null) {
            for (String line : hoverText.split("\n")) {
                list.add(Component.m_237113_(line));
            }
        }
    }
}
