package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.landafen.sorcerousnether.InfusedLavaLilyDuration;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

/**
 * Runs once a second (every 20 ticks) for an infused lava lily: gives the lily's effect to every
 * living entity within the configured radius of the block centre, then adds wear to the block
 * entity's "damage" (the item durability the dispenser copied in: 480, or 240 for disease and
 * curse). The wear per call is set so that a fresh lily lasts the configured duration (4, 8 or 16
 * minutes); a worn-out lily is removed.
 */
public class InfusedLavaLilyOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (world.m_5776_())
			return;
		MobEffect effect = null;
		// Wear capacity matching the lily's item durability; disease and curse set 240 below.
		double maxDamage = 480;
		if (blockstate.m_60734_() == SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19605_;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19600_;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19596_;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19607_;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19606_;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19592_;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19614_;
			maxDamage = 240;
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.get()) {
			effect = MobEffects.f_19615_;
			maxDamage = 240;
		}
		// States of any other block do nothing.
		if (effect == null)
			return;
		// Lifetime in ticks: 4, 8 or 16 minutes of 1200 ticks.
		double lifetime = 8 * 1200;
		if (SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_DURATION.get() == InfusedLavaLilyDuration.HALVED) {
			lifetime = 4 * 1200;
		} else if (SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_DURATION.get() == InfusedLavaLilyDuration.DOUBLED) {
			lifetime = 16 * 1200;
		}
		double radius = SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_EFFECT_RADIUS.get();
		// The effect lasts 3 seconds, so it holds between two calls.
		final Vec3 _center = new Vec3(x + 0.5, y + 0.5, z + 0.5);
		// The box is the radius cube around the centre; the distance check below trims it to a
		// sphere. A negative radius leaves a zero-size box, and no distance is at or below it.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(Math.max(radius, 0)), e -> true)) {
			double dx = entityiterator.m_20185_() - _center.f_82479_;
			double dy = entityiterator.m_20186_() - _center.f_82480_;
			double dz = entityiterator.m_20189_() - _center.f_82481_;
			if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= radius)
				entityiterator.m_7292_(new MobEffectInstance(effect, 60, 0, true, true));
		}
		// A lily without a block entity takes no wear and is never removed.
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity != null) {
			// One call is 20 ticks of the lifetime, so it wears maxDamage * 20 / lifetime.
			double damage = _blockEntity.getPersistentData().m_128459_("damage") + maxDamage * 20 / lifetime;
			if (damage >= maxDamage) {
				// Flag 3 updates neighbours and sends the change to clients.
				world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
			} else {
				_blockEntity.getPersistentData().m_128347_("damage", damage);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, blockstate, blockstate, 3);
			}
		}
	}
}
