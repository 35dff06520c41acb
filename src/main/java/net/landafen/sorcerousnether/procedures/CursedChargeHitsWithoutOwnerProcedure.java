/*
 * Resolves a cursed charge hit when no owner is given, so the projectile itself, passed as
 * sourceentity and cast to CursedChargeEntity, is the only entity credited with damage. Grasp
 * level progression, the patience-based duration and the detonation and cascade tiers are the same
 * as in the owned variant, though the damage type differs. Detonation gives no healing and no
 * advancement. The cascade skips only shocked entities and the target, so no entity is spared as
 * owner or pet.
 */
package net.landafen.sorcerousnether.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.CursedChargeEntity;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;

public class CursedChargeHitsWithoutOwnerProcedure {
	/**
	 * Returns if either entity is null; sourceentity must be a CursedChargeEntity or the casts
	 * below throw.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double amplifier = 0;
		double duration = 0;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((SorcerousnetherModMobEffects.CURSED_SHOCK.get())))) {
			// Duration in ticks: patience 2 gives (5 + 2) * 20 = 140, and non-positive patience
			// gives 80.
			if (((CursedChargeEntity) sourceentity).getPatience() > 0) {
				duration = (5 + ((CursedChargeEntity) sourceentity).getPatience()) * 20;
			} else {
				duration = 80;
			}
			// a hit on a target already under Cursed Grasp raises its level; at the highest level the hit detonates
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))) {
				// A level-0 grasp moves to amplifier 1; any higher level makes amplifier 2, which
				// detonates instead of re-applying.
				if (((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))) ? _livEnt65
						.m_21124_((SorcerousnetherModMobEffects.CURSED_GRASP.get())).m_19564_() : 0) == 0) {
					amplifier = 1;
				} else if (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))) {
					amplifier = 2;
				}
			}
			if (amplifier == 2) {
				// Detonation deals 16 damage credited to the projectile alone; the server then
				// adds a 200-tick shock, which makes later hits on this target return early.
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), sourceentity), 16);
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 200, 0));
				if (world instanceof Level _level) {
					// The server plays the sound for nearby players and the client plays it
					// locally, with a random pitch from 0.85 to 1.1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:effect.cursed_shock")),
								SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.1));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:effect.cursed_shock")),
								SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.1), false);
					}
				}
				if (((CursedChargeEntity) sourceentity).getCascade()) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Gathers all entities within CASCADE_RADIUS of the target along each
						// axis, nearest first.
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_((SorcerousNetherCommonConfiguration.CASCADE_RADIUS.get()) * 2 / 2),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// skip already shocked entities and the target itself
							if (!((entityiterator instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_((SorcerousnetherModMobEffects.CURSED_SHOCK.get()))) || entityiterator == entity)) {
								// Neighbour tiers: grasp level 1 takes 10 damage and 140 shock
								// ticks, and a level above 1 takes 16 and 200.
								if (entityiterator instanceof LivingEntity _livEnt2
										&& _livEnt2.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))
										&& ((entityiterator instanceof LivingEntity _livEnt3
												&& _livEnt3.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get())))
														? _livEnt3.m_21124_((SorcerousnetherModMobEffects.CURSED_GRASP.get())).m_19564_()
														: 0) == 1) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268515_), sourceentity),
											10);
									if (entityiterator instanceof LivingEntity _livEnt4 && !_livEnt4.m_9236_().m_5776_())
										_livEnt4.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 140, 0));
								} else if (entityiterator instanceof LivingEntity _livEnt5
										&& _livEnt5.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))
										&& ((entityiterator instanceof LivingEntity _livEnt6
												&& _livEnt6.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get())))
														? _livEnt6.m_21124_((SorcerousnetherModMobEffects.CURSED_GRASP.get())).m_19564_()
														: 0) > 1) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268515_), sourceentity),
											16);
									if (entityiterator instanceof LivingEntity _livEnt7 && !_livEnt7.m_9236_().m_5776_())
										_livEnt7.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 200, 0));
								} else {
									// Anything else, including non-living entities, takes 4
									// damage; only living ones also get the 80-tick shock.
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(DamageTypes.f_268515_), sourceentity),
											4);
									if (entityiterator instanceof LivingEntity _livEnt8 && !_livEnt8.m_9236_().m_5776_())
										_livEnt8.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 80, 0));
								}
								// Each neighbour gets its own sound at volume 0.5, half that of
								// the detonation.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sorcerousnether:effect.cursed_shock")),
												SoundSource.NEUTRAL, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.1));
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sorcerousnether:effect.cursed_shock")),
												SoundSource.NEUTRAL, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.1), false);
									}
								}
							}
						}
					}
				}
			} else {
				// Without detonation, the grasp is applied on the server with the computed level
				// and duration.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_GRASP.get(), (int) duration, (int) amplifier));
			}
		}
	}
}
