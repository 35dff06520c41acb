/*
 * Fires a cursed charge when a wand is released after at least the configured draw time. On the
 * server it builds the projectile, places and aims it from the shooter, and copies three of the
 * stack's enchantments onto it before spawning. It then plays a shoot sound and charges the stack
 * one point of durability.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.CursedChargeEntity;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEnchantments;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

public class CursedWandOnPlayerStoppedUsingProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null) {
            return;
        } else {

            // An earlier release does nothing at all: no projectile, no sound and no durability
            // loss. Entities that are not living read as 0 ticks of use.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= SorcerousNetherCommonConfiguration.CURSED_WAND_DRAW_TIME.get()) {
                Entity shooter = entity;
                Level projectileLevel = shooter.m_9236_();
                // Only the projectile is guarded here. The sound has its own side check, and the
                // durability step below runs on both sides.
                if (!projectileLevel.m_5776_()) {
                    Projectile _entityToSpawn = new Object() {

                        public Projectile getFireball(Level level, Entity shooter) {
                            AbstractHurtingProjectile entityToSpawn = new CursedChargeEntity(SorcerousnetherModEntities.CURSED_CHARGE.get(), level);
                            entityToSpawn.m_5602_(shooter);
                            return entityToSpawn;
                        }

                    }.getFireball(projectileLevel, entity);
                    CursedChargeEntity _toSpawn = (CursedChargeEntity) _entityToSpawn;
                    // The charge is placed at the shooter's x and z, 0.1 below the height given by
                    // m_20188_.
                    _toSpawn.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
                    // The charge travels along the shooter's direction vector with speed factor
                    // 0.8 and spread 0, so the same aim gives the same path.
                    _toSpawn.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, 0.8F, 0);
                    // Patience passes the enchantment level itself, and is set only when above
                    // zero, so otherwise the charge keeps its own default. Cascade and withering
                    // harvest are on/off, and any level above zero turns them on.
                    int patienceLevel = EnchantmentHelper.m_44843_(SorcerousnetherModEnchantments.PATIENCE.get(), itemstack);
                    if (patienceLevel > 0) {
                        _toSpawn.setPatience(patienceLevel);
                    }
                    if (EnchantmentHelper.m_44843_(SorcerousnetherModEnchantments.CASCADE.get(), itemstack) > 0) {
                        _toSpawn.setCascade(true);
                    }
                    if (EnchantmentHelper.m_44843_(SorcerousnetherModEnchantments.WITHERING_HARVEST.get(), itemstack) > 0) {
                        _toSpawn.setLifesteal(true);
                    }
                    // The charge is added to the level only after every option is set.
                    projectileLevel.m_7967_(_toSpawn);
                }
                // The pitch is drawn between 0.75 and 1.25 from a fresh random source on each
                // shot.
                if (world instanceof Level _level && !_level.m_5776_())
                    _level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.cursed_charge.shoot")),
                            SoundSource.PLAYERS, 1.0F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.75, 1.25));
                // Durability is skipped when the player's ability flag f_35937_ is set. The
                // callback receives the player and the hand from m_7655_.
                if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
                    Player _player = (Player) entity;
                    ItemStack _stktoremove = itemstack;
                    _stktoremove.m_41622_(1, _player, p -> p.m_21190_(_player.m_7655_()));
                }
            }
        }
    }
}
