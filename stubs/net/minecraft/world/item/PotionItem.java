// Stand-in for the game (Minecraft 1.20.1): a potion bottle: named and described by the potion in its tag.
package net.minecraft.world.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}

	/** getDefaultInstance: a water bottle */
	@Override
	public ItemStack m_7968_() {
		return PotionUtils.m_43549_(super.m_7968_(), Potions.f_43599_);
	}

	/** finishUsingItem: drinking gives the effects and uses up the bottle */
	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (!level.m_5776_())
			for (MobEffectInstance effect : PotionUtils.m_43547_(stack))
				entity.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_()));
		if (!(entity instanceof Player player && player.m_150110_().f_35937_))
			stack.m_41774_(1);
		// Unlike the game, a non-empty stack puts no glass bottle in the player's inventory.
		return stack.m_41619_() ? new ItemStack(Items.f_42590_) : stack;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.DRINK;
	}

	/** getDescriptionId: "<item id>.effect.<potion>" */
	@Override
	public String m_5671_(ItemStack stack) {
		return PotionUtils.m_43579_(stack).m_43492_(this.m_5524_() + ".effect.");
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		PotionUtils.m_43555_(stack, tooltip, 1.0F);
	}
}
