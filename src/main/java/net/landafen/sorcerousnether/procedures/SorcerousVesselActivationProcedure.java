package net.landafen.sorcerousnether.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;

public class SorcerousVesselActivationProcedure {
	/**
	 * Run each tick for a vessel in an inventory. The vessel activates once its holder lacks one of
	 * the vessel's lasting effects, from the main hand (-1), the off hand (-2) or a hotbar slot
	 * (0-8); any other inventory slot counts only when SORCEROUS_VESSELS_WORK_IN_INVENTORY is on.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// Only a living holder in a server world can receive the effects; client worlds stop here.
		if (entity == null || world.m_5776_() || !(entity instanceof LivingEntity _livEnt))
			return;
		boolean missing = false;
		for (MobEffectInstance effectInstance : PotionUtils.m_43547_(itemstack)) {
			// Instant effects are skipped because no holder can keep them, so they alone never set
			// off the vessel.
			if (!effectInstance.m_19544_().m_8093_() && !_livEnt.m_21023_(effectInstance.m_19544_()))
				missing = true;
		}
		// Every lasting effect is already on the holder, so there is nothing to apply.
		if (!missing)
			return;
		double slotID;
		// Hands are matched by identity, so an equal but separate stack in a hand does not count.
		if (_livEnt.m_21205_() == itemstack) {
			slotID = -1;
		} else if (_livEnt.m_21206_() == itemstack) {
			slotID = -2;
		} else {
			// The slot is found by the stack itself, as the handler hands out the live stacks.
			AtomicInteger _slot = new AtomicInteger(-1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				// The loop stops at the first slot holding this very stack; if none does, _slot
				// stays -1.
				for (int _i = 0; _i < capability.getSlots() && _slot.get() < 0; _i++) {
					if (capability.getStackInSlot(_i) == itemstack)
						_slot.set(_i);
				}
			});
			// -1 means the stack was found nowhere, and nothing is applied.
			if (_slot.get() < 0 || (_slot.get() > 8 && !SorcerousNetherCommonConfiguration.SORCEROUS_VESSELS_WORK_IN_INVENTORY.get()))
				return;
			slotID = _slot.get();
		}
		SorcerousVesselApplyEffectsProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack, slotID);
	}
}
