/*
 * Punishes an entity according to a Cursed Grasp level passed in. The entity takes damage credited
 * to no attacker, gets Cursed Shock on the server side, and hears a shock sound at its position.
 * The levels map to the same tiers the charge procedures use: 0 gives 4 damage and 80 shock ticks,
 * 1 gives 10 and 140, and anything else gives 16 and 200.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;

public class CursedGraspExpiresProcedure {
	/**
	 * Returns if entity is null; amplifier is compared exactly, so any value other than 0 and 1,
	 * including negative or fractional ones, falls into the top tier.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (amplifier == 0) {
			// The DamageSource is built from a damage type only, so no entity is credited with the
			// hit.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 4);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 80, 0));
		} else if (amplifier == 1) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 10);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 140, 0));
		} else {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 16);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 200, 0));
		}
		// Full-volume sound: the server plays it to nearby players and the client plays it
		// locally, with a random pitch from 0.85 to 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:effect.cursed_shock")), SoundSource.NEUTRAL, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.1));
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:effect.cursed_shock")), SoundSource.NEUTRAL, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.1), false);
			}
		}
	}
}
