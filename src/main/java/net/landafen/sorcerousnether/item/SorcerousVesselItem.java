/*
 * Defines a potion-carrying vessel built on PotionItem. m_5671_ prefixes the potion's key with
 * this item's id, and m_7626_ notices when such a key stays untranslated, rebuilding the name from
 * a ".other" lang entry plus the trimmed vanilla potion name. The tooltip puts long or short lore
 * before the superclass's potion lines. The use handler hands back the held stack without calling
 * super, and each inventory tick forwards to SorcerousVesselActivationProcedure.
 */
package net.landafen.sorcerousnether.item;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.landafen.sorcerousnether.procedures.SorcerousVesselActivationProcedure;
import net.landafen.sorcerousnether.procedures.SorcerousVesselLoreProcedure;
import net.landafen.sorcerousnether.procedures.SorcerousVesselLoreShortProcedure;

public class SorcerousVesselItem extends PotionItem {
    public SorcerousVesselItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
    }

    @Override
    public Component m_7626_(ItemStack itemstack) {
        var potionNameOriginal = super.m_7626_(itemstack);

        // Only a name that came back untranslated (the raw key, which contains "sorcerousnether.")
        // is rebuilt from the ".other" lang entry and the vanilla potion name; vessels with their own
        // lang entry (water, mundane, thick, awkward) keep it.
        if (potionNameOriginal.getString().contains("sorcerousnether.")){
            // The key is this item's m_5524_() plus ".other"; the trimmed potion text is attached
            // to it below.
            MutableComponent potionNameFinal = Component.m_237115_(this.m_5524_() + ".other");

            // Reads the potion from the stack's tag and applies it to a fresh Items.f_42589_
            // stack, so potionName becomes the string key that item uses for the same potion.
            var potion = PotionUtils.m_43577_(itemstack.m_41783_());
            var potionItemStack = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
            var potionName = potionItemStack.m_41778_();

            // The cut length comes from a lang entry. If that entry is missing or not a number,
            // parsing fails and the value is 0, so nothing is cut. The cast truncates, so "10.9"
            // gives 10.
            int cutoffIndex = (int) new Object() {
                double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                        return 0;
                    }
                }
            }.convert(Component.m_237115_("item.sorcerousnether.sorcerous_vessel.potion_cutoff_index").getString());

            // Example: with a cutoff of 10, "Potion of Swiftness" (19 characters) becomes
            // "Swiftness". A name that is no longer than the cutoff falls through to the raw-key
            // name below.
            if (Component.m_237115_(potionName).getString().length() > cutoffIndex){
                potionName = Component.m_237115_(potionName).getString().substring(cutoffIndex);

                // The trimmed text is joined to the ".other" component through m_130946_, and that
                // component is returned.
                return potionNameFinal.m_130946_(potionName);
            }
        }

        // This is reached for names that were already translated and for potion names too short to
        // cut.
        return potionNameOriginal;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        String hoverText;
        // Screen.m_96638_ picks the full lore or the short lore. In either branch each
        // "\n"-separated line becomes one literal component, and a null result adds nothing.
        if (Screen.m_96638_()){
            hoverText = SorcerousVesselLoreProcedure.execute();
            if (hoverText != null) {
                for (String line : hoverText.split("\n")) {
                    list.add(Component.m_237113_(line));
                }
            }
        }
        else {
            hoverText = SorcerousVesselLoreShortProcedure.execute();
            if (hoverText != null) {
                for (String line : hoverText.split("\n")) {
                    list.add(Component.m_237113_(line));
                }
            }
        }

        // Called last, so the superclass's lines come after the lore.
        super.m_7373_(itemstack, level, list, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // Super is not called, so PotionItem's own use handling is skipped. The holder is built
        // with m_19098_ from the stack in that hand.
        return InteractionResultHolder.m_19098_(entity.m_21120_(hand));
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // Super runs before the procedure. Slot and selected are not passed on, so the procedure
        // gets only the world, the entity and the stack.
        super.m_6883_(itemstack, world, entity, slot, selected);
        SorcerousVesselActivationProcedure.execute(world, entity, itemstack);
    }

    @Override
    public String m_5671_(ItemStack _itemstack) {
        // The prefix is the same m_5524_() used for the ".other" key in m_7626_, which is how
        // untranslated vessel keys come to contain this mod's namespace.
        return PotionUtils.m_43579_(_itemstack).m_43492_(this.m_5524_() + ".");
    }
}
