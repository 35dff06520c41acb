/*
 * Bottles the clicked entity: when sourceentity holds Items.f_42590_ in either its m_21205_ or
 * m_21206_ stack and entity's persistent data has neither FromFlask nor Bottled, sourceentity
 * receives a SORCEROUS_MIST_BOTTLE. Players with the f_35937_ flag set keep their held items.
 * Everyone else has one item taken from the first matching stack, and the bottle either replaces
 * that stack or is handed over with giveItemToPlayer. Each success then plays the item.bottle.fill
 * sound and awards the sorcerousnether:biohazard criteria to a ServerPlayer. It finally writes
 * Bottled and a raised Age into entity's persistent data, which the guard reads on the next click.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

public class MistCloudRightClickedOnProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are read by every later step, so a missing one ends the call before
		// anything changes.
		if (entity == null || sourceentity == null)
			return;
		// Acts only on the server, when either hand holds a glass bottle, and only on a cloud
		// that came from neither a flask nor an earlier bottling.
		if (!world.m_5776_() && ((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_
				|| (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_)
				&& (!(entity.getPersistentData().m_128471_("FromFlask")) && !(entity.getPersistentData().m_128471_("Bottled")))) {
			// No held stack is shrunk in this branch; the only possible change is one added bottle
			// when m_36063_ finds none in the inventory.
			if (sourceentity instanceof Player _plr && _plr.m_150110_().f_35937_) {
				// creative players get one bottle only if they don't already carry one
				if (!(sourceentity instanceof Player _plr18 ? _plr18.m_150109_().m_36063_(new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get())) : false)) {
					if (sourceentity instanceof Player _player)
						ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get()).m_41777_());
				}
			} else {
				// The m_21205_ stack is tried first, so when both stacks hold the item only that
				// one loses an item.
				if ((sourceentity instanceof LivingEntity _livEnt38 ? _livEnt38.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_) {
					// A single item is shrunk to empty and the bottle is then written into
					// MAIN_HAND, taking the freed slot; with 3 items the stack drops to 2 and the
					// bottle goes through giveItemToPlayer instead.
					if ((sourceentity instanceof LivingEntity _livEnt42 ? _livEnt42.m_21205_() : ItemStack.f_41583_).m_41613_() == 1) {
						(sourceentity instanceof LivingEntity _livEnt36 ? _livEnt36.m_21205_() : ItemStack.f_41583_).m_41774_(1);
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21008_(InteractionHand.MAIN_HAND, (new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get())).m_41777_());
						if (sourceentity instanceof Player _player)
							_player.m_150109_().m_6596_();
					} else {
						(sourceentity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21205_() : ItemStack.f_41583_).m_41774_(1);
						if (sourceentity instanceof Player _player)
							ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get()).m_41777_());
					}
				} else if ((sourceentity instanceof LivingEntity _livEnt47 ? _livEnt47.m_21206_() : ItemStack.f_41583_).m_41613_() == 1) {
					(sourceentity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.OFF_HAND, (new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get())).m_41777_());
					if (sourceentity instanceof Player _player)
						_player.m_150109_().m_6596_();
				} else {
					(sourceentity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21206_() : ItemStack.f_41583_).m_41774_(1);
					if (sourceentity instanceof Player _player)
						ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get()).m_41777_());
				}
			}
			// The sound is looked up by name in the Forge sound registry and played at
			// sourceentity's position, not entity's, with volume and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.fill")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bottle.fill")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Only a ServerPlayer gets the advancement; every criterion from m_8219_ is awarded in
			// one pass, and nothing is done when m_8219_'s owner reports m_8193_ true.
			if (sourceentity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("sorcerousnether:biohazard"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// This flag stops the same cloud from being bottled twice, and Age is advanced by
			// 100.
			entity.getPersistentData().m_128379_("Bottled", true);
			// These writes also run when the f_35937_ branch gave nothing because a bottle was
			// already carried, so the entity is still marked as used.
			entity.getPersistentData().m_128347_("Age", entity.getPersistentData().m_128459_("Age") + 100);
		}
	}
}
