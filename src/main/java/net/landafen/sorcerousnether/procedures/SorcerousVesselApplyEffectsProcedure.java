/*
 * Applies the potion effects stored on a vessel stack to an entity, then shows particles, plays an
 * activation sound and consumes one vessel. All of this runs only when the world is not
 * client-side. slotID says where the stack lives: -1 is the main hand, -2 the off hand, and any
 * other value is an index into the entity's item handler capability. A stack of exactly one is
 * replaced in place by an empty vessel. A larger stack loses one item, and only a player is then
 * handed a separate empty vessel.
 */
package net.landafen.sorcerousnether.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

public class SorcerousVesselApplyEffectsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack affectedItemstack, double slotID) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Apply each effect to the entity
			if (entity instanceof LivingEntity _entSetMI && !((entity instanceof LivingEntity _lvMIEnt)
					&& entity.m_9236_().m_5776_())) {
				// Each stored effect is rebuilt from its effect, duration and amplifier, so the
				// entity gets a fresh instance, and any other settings take the three-argument
				// constructor's defaults.
				for (MobEffectInstance effectInstance : PotionUtils.m_43547_(affectedItemstack)) {
					_entSetMI.m_7292_(new MobEffectInstance(effectInstance.m_19544_(),
							effectInstance.m_19557_(), effectInstance.m_19564_()));
				}
			}
			// Play particles
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, (y + 0.6), z, 12, 0.35, 0.6, 0.35, 0.025);
			// This second burst sits higher (y + 0.9) and uses more particles than the first, so
			// the two layer over each other.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, (y + 0.9), z, 20, 0.3, 0.9, 0.3,
						0.05);
			// Play sound
			if (world instanceof Level _level) {
				// On the server, a null player means every nearby player hears the sound. The
				// pitch is random between 0.8 and 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sorcerousnether:item.sorcerous_vessel.activate")),
							SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sorcerousnether:item.sorcerous_vessel.activate")),
							SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.1), false);
				}
			}
			// Use the item
			if (affectedItemstack.m_41613_() == 1) {
				// slotID is a double, so the hand markers -1 and -2 are compared exactly before
				// any other value is treated as a slot index.
				if (slotID == -1) {
					if (entity instanceof LivingEntity _setstack)
						_setstack.m_21008_(InteractionHand.MAIN_HAND,
								(new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get())).m_41777_());
					// Marking the inventory as changed follows each direct hand replacement.
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				} else if (slotID == -2) {
					if (entity instanceof LivingEntity _setstack)
						_setstack.m_21008_(InteractionHand.OFF_HAND,
								(new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get())).m_41777_());
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				} else {
					// The slot is written only when the handler is modifiable; otherwise the full
					// vessel stays where it is. slotID is truncated to int here.
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _itemHandlerModifiable)
							_itemHandlerModifiable.setStackInSlot((int) slotID,
									(new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get()))
											.m_41777_());
					});
				}
			} else {
				// For the hands the passed stack itself is shrunk by one, with no copy and no
				// write-back.
				if (slotID == -1 || slotID == -2) {
					affectedItemstack.m_41774_(1);
				} else {
					// The new count comes from a copy of the slot's stack. For example, a slot
					// holding 5 vessels gives 4.
					double _setval2 = (new Object() {
						public ItemStack getItemStack(int sltid, Entity ent) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
									.ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41777_());
									});
							return _retval.get();
						}
					}.getItemStack((int) slotID, entity).m_41613_() - 1);
					// Changing a copy does not touch the slot, so the reduced copy must be written
					// back with setStackInSlot.
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						ItemStack _setstack = (new Object() {
							public ItemStack getItemStack(int sltid, Entity ent) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capa -> {
									_retval.set(capa.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) slotID, entity)).m_41777_();
						_setstack.m_41764_((int) _setval2);
						if (capability instanceof IItemHandlerModifiable _modHandlerEntity)
							_modHandlerEntity.setStackInSlot((int) slotID, _setstack);
					});
				}
				// giveItemToPlayer puts the empty vessel into the inventory, or drops it at the
				// player if there is no room.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get()))
							.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}

}
