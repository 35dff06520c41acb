/*
 * Runs every tick for a mist cloud entity. It keeps an Age tick counter and a FromFlask flag in
 * the entity's persistent data. From age 10 it emits cloud particles. Every 20 ticks it applies
 * effects to living entities in a box around it, with one set for flask clouds and another set for
 * other clouds. It discards the cloud when its lifetime ends. Flask clouds spare their owner
 * unless the configuration says otherwise, and both kinds skip spectators.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;

public class MistCloudOnTickProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Age is kept as a double in persistent data, so the counter is stored with the entity
        // rather than in a field.
        entity.getPersistentData().m_128347_("Age", (entity.getPersistentData().m_128459_("Age") + 1));
        // Rewriting false when the flag already reads false stores the key explicitly for clouds
        // spawned without it.
        if ((entity.getPersistentData().m_128471_("FromFlask") == false)) {
            entity.getPersistentData().m_128379_("FromFlask", (false));
        }
        // The first 10 ticks emit no particles. Negative ages also pass this test.
        if (((entity.getPersistentData().m_128459_("Age") >= 10) || (entity.getPersistentData().m_128459_("Age") < 0))) {
            // Flask clouds drop from 3 to 2 particles per tick once past age 60. Other clouds stay
            // at 3 for their whole life.
            if (((entity.getPersistentData().m_128459_("Age") <= 60)
                    || (entity.getPersistentData().m_128471_("FromFlask") == false))) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(
                            (SorcerousnetherModParticleTypes.MIST_CLOUD.get()),
                            x, (y + 0.2), z, 3, 1.2, 0.2, 1.2, 1);
            } else {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(
                            (SorcerousnetherModParticleTypes.MIST_CLOUD.get()),
                            x, (y + 0.2), z, 2, 1.2, 0.2, 1.2, 1);
            }
        }
        // Effects pulse at ages 20, 40, 60 and so on, and the != 0 test excludes age 0. Durations
        // of 100 to 200 ticks outlast the 20-tick gap, so an entity that stays inside keeps its
        // effects refreshed.
        if (((entity.getPersistentData().m_128459_("Age") % 20) == 0)
                && (entity.getPersistentData().m_128459_("Age") != 0)) {
            if (entity.getPersistentData().m_128471_("FromFlask") == true) {
                // The box spans 3.5 blocks on x and z, and 1.4 blocks vertically starting 0.2
                // below the cloud. If the cloud is not a TraceableEntity its owner reads as null,
                // so only spectators are excluded.
                for (Entity entityiterator : world.m_45933_(null,
                        new AABB((x - 1.75), (y - 0.2), (z - 1.75), (x + 1.75), (y + 1.2), (z + 1.75)))) {
                    // the thrower (unless configured otherwise) and spectators are left alone
                    if (!(((((entity instanceof TraceableEntity _tamEnt ? _tamEnt.m_19749_() : null) != null)
                            && (((entityiterator == (entity instanceof TraceableEntity _tamEnt1
                                    ? _tamEnt1.m_19749_()
                                    : null))
                            && ((boolean) SorcerousNetherCommonConfiguration.MIST_FLASK_AFFECTS_THROWER
                                    .get() == false))) || new Object() {
                                        // On the server this reads the ServerPlayer's game mode.
                                        // On a client it looks up the player by profile id in the
                                        // connection's player info and treats a missing entry as
                                        // not spectating. Non-players are never treated as
                                        // spectators.
                                        public boolean checkGamemode(Entity _ent) {
                                            if (_ent instanceof ServerPlayer _serverPlayer) {
                                                return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                            } else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
                                                return Minecraft.m_91087_().m_91403_()
                                                        .m_104949_(_player.m_36316_().getId()) != null
                                                        && (Minecraft.m_91087_().m_91403_()
                                                                .m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
                                            }
                                            return false;
                                        }
                                    }.checkGamemode(entityiterator))))) {
                        // The separate LivingEntity checks make non-living entities in the box
                        // skip every effect, and the level side check limits effects to the
                        // server.
                        if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                            _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 0));
                        if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                            _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
                        if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                            _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 2));
                    }
                }
            } else {
                for (Entity entityiterator : world.m_45933_(null,
                        new AABB((x - 1.75), (y - 0.2), (z - 1.75), (x + 1.75), (y + 1.2), (z + 1.75)))) {
                    // Entities of mob type f_21641_ get only f_19602_ for 200 ticks, and they are
                    // not checked for spectator mode.
                    if (entityiterator instanceof LivingEntity _undeadEnt
                            && _undeadEnt.m_6336_() == MobType.f_21641_) {
                        if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                            _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 200, 0));
                    } else {
                        // Spectators fall into the empty branch and are left untouched.
                        if ((new Object() {
                            public boolean checkGamemode(Entity _ent) {
                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                } else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
                                    return Minecraft.m_91087_().m_91403_()
                                            .m_104949_(_player.m_36316_().getId()) != null
                                            && (Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
                                                    .m_105325_() == GameType.SPECTATOR);
                                }
                                return false;
                            }
                        }.checkGamemode(entityiterator))) {
                        } else {
                            // Compared with flask clouds, the second effect here lasts 160 ticks
                            // at amplifier 2, and the third is f_19613_ instead of f_19615_.
                            if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                                _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 0));
                            if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                                _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 2));
                            if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
                                _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
                        }
                    }
                }
            }
        }
        // Other clouds are discarded at age 400 and flask clouds at 300. A flask cloud therefore
        // pulses 15 times, at ages 20 through 300, with the last pulse in the same tick it is
        // removed; other clouds pulse 20 times. Removal only runs on the server.
        if (((entity.getPersistentData().m_128459_("Age") >= 400) || ((entity.getPersistentData().m_128471_("FromFlask") == true)
                && (entity.getPersistentData().m_128459_("Age") >= 300)))
                && !entity.m_9236_().m_5776_()) {
            entity.m_146870_();
        }
    }

}
