// Stand-in for the game (Minecraft 1.20.1): a player: profile, abilities, an inventory behind the hands and armor.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

/**
 * Abilities gate damage, and the inventory backs the equipment slots and Forge's item handler.
 */
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final GameProfile gameProfile;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.m_20084_(profile.getId());
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	/** createAttributes: attack damage 1, movement speed 0.1 */
	public static AttributeSupplier.Builder m_36340_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_).m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1);
	}

	/** getGameProfile */
	public GameProfile m_36316_() {
		return gameProfile;
	}

	/** getAbilities */
	public Abilities m_150110_() {
		return abilities;
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	/** isCreative */
	public abstract boolean m_7500_();

	/** isSpectator */
	@Override
	public abstract boolean m_5833_();

	/** hurt: refused while the abilities say invulnerable */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any damage is refused while invulnerable; the game lets damage that bypasses
		// invulnerability through.
		if (abilities.f_35934_)
			return false;
		return super.m_6469_(source, amount);
	}

	/** getItemBySlot: hands and armor live in the inventory */
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			case FEET -> inventory.f_35975_.get(0);
			case LEGS -> inventory.f_35975_.get(1);
			case CHEST -> inventory.f_35975_.get(2);
			case HEAD -> inventory.f_35975_.get(3);
		};
	}

	/** setItemSlot */
	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			case FEET -> inventory.f_35975_.set(0, stack);
			case LEGS -> inventory.f_35975_.set(1, stack);
			case CHEST -> inventory.f_35975_.set(2, stack);
			case HEAD -> inventory.f_35975_.set(3, stack);
		}
	}

	/** aiStep: the inventory ticks, then the living entity's step */
	@Override
	public void m_8107_() {
		// The game's aiStep also picks up nearby items and experience orbs; this stub does not.
		inventory.m_36068_();
		super.m_8107_();
	}

	/** Forge: the inventory as an item handler */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// Every side, and a dead player, gets the whole inventory here; Forge splits it by side.
		if (cap == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> new PlayerInvWrapper(inventory)).cast();
		return super.getCapability(cap, side);
	}
}
