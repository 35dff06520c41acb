// Stand-in for the game (Minecraft 1.20.1): an item type.
package net.minecraft.world.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Item implements ItemLike {
	/** BY_BLOCK: each block's item (BlockItem puts itself here) */
	public static final java.util.Map<net.minecraft.world.level.block.Block, Item> f_41373_ = new java.util.HashMap<>();
	private final int maxStackSize;
	private final int maxDamage;
	@Nullable
	private final FoodProperties foodProperties;
	String descriptionId;

	public Item(Item.Properties properties) {
		// Rarity and fire resistance are dropped here, though the game keeps both on the item.
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
	}

	/** asItem */
	@Override
	public Item m_5456_() {
		return this;
	}

	/** getDefaultInstance */
	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	/** getMaxStackSize */
	public int m_41459_() {
		return maxStackSize;
	}

	/** getMaxDamage */
	public int m_41462_() {
		return maxDamage;
	}

	/** canBeDepleted */
	public boolean m_41465_() {
		return maxDamage > 0;
	}

	/** isEdible */
	public boolean m_41472_() {
		return foodProperties != null;
	}

	/** hasCraftingRemainingItem */
	public boolean m_41470_() {
		// Always false here, unlike the game, which gives true when the properties named a
		// crafting remainder.
		return false;
	}

	/** Forge: the stack left in the crafting grid. */
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return ItemStack.f_41583_;
	}

	/** use: food starts eating, anything else passes. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Eating starts without the game's check that the player can eat; in the game the use
		// fails when that check does not pass.
		if (m_41472_()) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	/** useOn */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** finishUsingItem: eaten food uses up one unless the eater is a creative player. */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Only the count drops here; the game's eating also feeds a player, applies food effects
		// and plays a sound.
		if (m_41472_() && !(entity instanceof Player player && player.m_150110_().f_35937_))
			stack.m_41774_(1);
		return stack;
	}

	/** releaseUsing */
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	/** getUseDuration */
	public int m_8105_(ItemStack stack) {
		return m_41472_() ? (foodProperties.m_38748_() ? 16 : 32) : 0;
	}

	/** getUseAnimation */
	public UseAnim m_6164_(ItemStack stack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	/** getEnchantmentValue */
	public int m_6473_() {
		return 0;
	}

	/** inventoryTick */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** appendHoverText */
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	/** getDescriptionId: "item.<namespace>.<path>" from the registry name. */
	public String m_5524_() {
		if (descriptionId == null) {
			ResourceLocation id = ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getKey(this);
			if (id == null)
				return "item.unregistered";
			descriptionId = "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
		}
		return descriptionId;
	}

	/** getDescriptionId(ItemStack) */
	public String m_5671_(ItemStack stack) {
		return m_5524_();
	}

	/** getName */
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5671_(stack));
	}

	@Override
	public String toString() {
		ResourceLocation id = ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean fireResistant;
		FoodProperties foodProperties;

		/** stacksTo */
		public Item.Properties m_41487_(int size) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = size;
			return this;
		}

		/** durability: a damageable item does not stack */
		public Item.Properties m_41503_(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		/** rarity */
		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		/** fireResistant */
		public Item.Properties m_41486_() {
			this.fireResistant = true;
			return this;
		}

		/** food */
		public Item.Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}
	}
}
