// Stand-in for the game (Minecraft 1.20.1): reads and writes the potion a stack carries (tag "Potion").
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
	/** getMobEffects: the effects of the stack's potion */
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		// Unlike the game, effects under the tag "CustomPotionEffects" are not added.
		return new ArrayList<>(m_43579_(stack).m_43488_());
	}

	/** getPotion */
	public static Potion m_43579_(ItemStack stack) {
		return m_43577_(stack.m_41783_());
	}

	/** getPotion from a tag; a missing or unknown id gives the empty potion */
	public static Potion m_43577_(@Nullable CompoundTag tag) {
		if (tag == null || !tag.m_128441_("Potion"))
			return Potions.f_43598_;
		ResourceLocation id = new ResourceLocation(tag.m_128461_("Potion"));
		Potion potion = Potions.byId(id);
		if (potion == null)
			potion = ForgeRegistries.POTIONS.getValue(id);
		return potion == null ? Potions.f_43598_ : potion;
	}

	/** setPotion: writes the potion's id ("empty" removes it); returns the stack */
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		if (potion == Potions.f_43598_) {
			if (stack.m_41783_() != null)
				stack.m_41783_().m_128473_("Potion");
		} else {
			stack.m_41784_().m_128359_("Potion", potion.id().toString());
		}
		return stack;
	}

	/** getColor: the stack's potion colour, mixed from its effects' colours */
	public static int m_43575_(ItemStack stack) {
		return m_43564_(m_43547_(stack));
	}

	/** getColor of effects; no effects give the water colour */
	public static int m_43564_(List<MobEffectInstance> effects) {
		if (effects.isEmpty())
			return 3694022;
		float r = 0, g = 0, b = 0;
		int weight = 0;
		for (MobEffectInstance effect : effects) {
			int color = effect.m_19544_().m_19484_();
			int n = effect.m_19564_() + 1;
			r += n * ((color >> 16) & 255) / 255.0F;
			g += n * ((color >> 8) & 255) / 255.0F;
			b += n * (color & 255) / 255.0F;
			weight += n;
		}
		return (int) (r / weight * 255.0F) << 16 | (int) (g / weight * 255.0F) << 8 | (int) (b / weight * 255.0F);
	}

	/** addPotionTooltip: one line per effect (name, level, duration), or "no effects" */
	public static void m_43555_(ItemStack stack, List<Component> tooltip, float durationFactor) {
		List<MobEffectInstance> effects = m_43547_(stack);
		if (effects.isEmpty())
			tooltip.add(Component.m_237115_("effect.none"));
		for (MobEffectInstance effect : effects) {
			var line = Component.m_237115_(effect.m_19544_().m_19481_());
			if (effect.m_19564_() > 0)
				line = line.m_130946_(" ").m_7220_(Component.m_237115_("potion.potency." + effect.m_19564_()));
			// Unlike the game, the duration shows even for a one-tick effect, as " (0:00)".
			int seconds = (int) (effect.m_19557_() * durationFactor) / 20;
			tooltip.add(line.m_130946_(String.format(" (%d:%02d)", seconds / 60, seconds % 60)));
		}
	}
}
