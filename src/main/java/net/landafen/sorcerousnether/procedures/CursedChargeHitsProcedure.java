/*
 * Resolves a cursed charge striking an entity when an owner is known. Unless the target already
 * carries Cursed Shock, the hit either applies or raises Cursed Grasp, or detonates it when the
 * target's grasp is above level 0. The projectile's patience, lifesteal and cascade settings steer
 * the outcome, so immediatesourceentity must be a CursedChargeEntity or the casts throw. A
 * detonation deals damage credited to both the projectile and its owner and marks the target with
 * Cursed Shock. It also plays a sound, may grant the owner an advancement, may heal the owner, and
 * may spread tiered shocks to nearby entities. Its damage and shock lengths match the tiers in
 * CursedGraspExpiresProcedure.
 */
package net.landafen.sorcerousnether.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.CursedChargeEntity;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;

public class CursedChargeHitsProcedure {
	/**
	 * Returns at once if any of the three entities is null; entity is the struck target, and
	 * sourceentity is the owner who gets the damage credit, healing and advancement.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// amplifier stays 0 for a first hit; only the value 2 leads to detonation, and every other
		// value ends in a Cursed Grasp application.
		double amplifier = 0;
		double duration = 0;
		// A target already under Cursed Shock is left untouched, so a freshly detonated target is
		// neither re-grasped nor detonated again until its shock wears off.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((SorcerousnetherModMobEffects.CURSED_SHOCK.get())))) {
			// Grasp length in ticks grows with the projectile's patience: patience 3 gives (5 + 3)
			// * 20 = 160 ticks, while zero or negative patience falls back to 80 ticks.
			if (((CursedChargeEntity) immediatesourceentity).getPatience() > 0) {
				duration = (5 + ((CursedChargeEntity) immediatesourceentity).getPatience()) * 20;
			} else {
				duration = 80;
			}
			// a hit on a target already under Cursed Grasp raises its level; at the highest level the hit detonates
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))) {
				// Reads the current grasp level: level 0 advances to amplifier 1, while level 1 or
				// higher sets amplifier 2, so this hit detonates instead of re-applying.
				if (((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))) ? _livEnt65
						.m_21124_((SorcerousnetherModMobEffects.CURSED_GRASP.get())).m_19564_() : 0) == 0) {
					amplifier = 1;
				} else if (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))) {
					amplifier = 2;
				}
			}
			if (amplifier == 2) {
				// Detonation on the main target deals 16 damage, with the projectile as the direct
				// source and the owner as the causing entity.
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_), immediatesourceentity,
						sourceentity), 16);
				// Effects are only added on the server side; the 200-tick shock matches the
				// highest expiry tier and makes later hits on this target return early.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 200, 0));
				if (world instanceof Level _level) {
					// On the server the sound goes to nearby players with none excluded; on the
					// client it plays locally only; pitch is random between 0.85 and 1.1.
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
				// Because this check runs after the damage, the advancement is only granted if the
				// target survived the 16-point hit and the owner is a server player; each
				// criterion still missing is awarded.
				if (entity.m_6084_() && sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("sorcerousnether:cursed_combo"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (((CursedChargeEntity) immediatesourceentity).getLifesteal()) {
					if (sourceentity.m_6084_()) {
						if (sourceentity instanceof LivingEntity _entity) {
							// Heals a living owner by setting health to current health plus the
							// configured amount, e.g. 12 health with a configured 4 becomes 16.
							_entity.m_21153_((float) ((double) (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									+ SorcerousNetherCommonConfiguration.WITHERING_HARVEST_HEAL_AMOUNT.get()));
						}
					}
				}
				if (((CursedChargeEntity) immediatesourceentity).getCascade()) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Collects every entity in a box reaching CASCADE_RADIUS from the target's
						// position along each axis (the * 2 / 2 leaves the radius unchanged),
						// sorted nearest first, so closer entities are handled before farther
						// ones.
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_((SorcerousNetherCommonConfiguration.CASCADE_RADIUS.get()) * 2 / 2),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// skip already shocked entities, the target, the owner and the owner's pets
							if (!(((entityiterator instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_((SorcerousnetherModMobEffects.CURSED_SHOCK.get()))) || entityiterator == entity
									|| entityiterator == sourceentity)
									|| ((entityiterator instanceof TamableAnimal _tamIsTamed
											&& sourceentity instanceof LivingEntity _livEnt1 ? _tamIsTamed.m_21830_(_livEnt1) : false)))) {
								// Cascade tiers follow each neighbour's grasp level: level 1 takes
								// 10 damage and 140 shock ticks.
								if (entityiterator instanceof LivingEntity _livEnt2
										&& _livEnt2.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))
										&& ((entityiterator instanceof LivingEntity _livEnt3
												&& _livEnt3.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get())))
														? _livEnt3.m_21124_((SorcerousnetherModMobEffects.CURSED_GRASP.get())).m_19564_()
														: 0) == 1) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268530_), immediatesourceentity, sourceentity), 10);
									if (entityiterator instanceof LivingEntity _livEnt4 && !_livEnt4.m_9236_().m_5776_())
										_livEnt4.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 140, 0));
								} else if (entityiterator instanceof LivingEntity _livEnt5
										&& _livEnt5.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get()))
										&& ((entityiterator instanceof LivingEntity _livEnt6
												&& _livEnt6.m_21023_((SorcerousnetherModMobEffects.CURSED_GRASP.get())))
														? _livEnt6.m_21124_((SorcerousnetherModMobEffects.CURSED_GRASP.get())).m_19564_()
														: 0) > 1) {
									// A grasp level above 1 takes the full detonation tier of 16
									// damage and 200 shock ticks.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268530_), immediatesourceentity, sourceentity), 16);
									if (entityiterator instanceof LivingEntity _livEnt7 && !_livEnt7.m_9236_().m_5776_())
										_livEnt7.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 200, 0));
								} else {
									// Everything else, such as a neighbour with grasp at level 0,
									// without grasp, or not living at all, takes 4 damage; only
									// living ones get the 80-tick shock.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268530_), immediatesourceentity, sourceentity), 4);
									if (entityiterator instanceof LivingEntity _livEnt8 && !_livEnt8.m_9236_().m_5776_())
										_livEnt8.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 80, 0));
								}
								// Each affected neighbour gets its own sound at volume 0.5, half
								// that of the main detonation.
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
				// Without detonation, Cursed Grasp is applied on the server with the computed
				// duration and level. For example, a grasp-free target hit by a patience-0 charge
				// gets level 0 for 80 ticks, and a level-0 target hit again gets level 1.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_GRASP.get(), (int) duration, (int) amplifier));
			}
		}
	}
}
