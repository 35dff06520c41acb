/*
 * Throws a ThrownMistFlaskEntity from the using entity, unless either held stack is one of six
 * blocked items. It first passes MAIN_HAND or OFF_HAND to m_21011_, then shrinks itemstack by one
 * unless the user is in CREATIVE mode. Next it spawns the projectile on the server side of the
 * shooter's level, with the shooter set as its owner, and plays the splash potion throw sound at
 * x, y, z. The mode check covers both server and client, so the stack is shrunk on whichever side
 * runs this.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.entity.ThrownMistFlaskEntity;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

public class MistFlaskRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// no throw while either hand holds one of these items
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42736_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42739_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42452_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42521_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42584_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42612_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42736_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42739_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42452_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42521_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42584_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42612_)) {
			// The hand is chosen by comparing items only: if the m_21205_ stack has itemstack's
			// item, MAIN_HAND is used, and anything else gives OFF_HAND.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			if (!(new Object() {
				// On the server the mode comes from the ServerPlayer's f_8941_. On a client-side
				// level it is looked up by profile id in the client's player list, and a missing
				// entry counts as not CREATIVE. Any other entity is never creative, so its
				// itemstack is always shrunk.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)))
				itemstack.m_41774_(1);
			{
				Entity shooter = entity;
				Level projectileLevel = shooter.m_9236_();
				// Only the server side spawns the projectile; the shrink above runs whichever side
				// calls this.
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getProjectile(Level level, Entity shooter) {
							Projectile entityToSpawn = new ThrownMistFlaskEntity(SorcerousnetherModEntities.THROWN_MIST_FLASK.get(), level);
							// The shooter is passed to m_5602_ on the new projectile, which the
							// dispenser path never does.
							entityToSpawn.m_5602_(shooter);
							return entityToSpawn;
						}
					}.getProjectile(projectileLevel, entity);
					// Starts at the shooter's x and z, 0.1 below its m_20188_ height.
					_entityToSpawn.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
					// The shooter's m_20154_ vector gives the direction, with 0.4 and 1 as the
					// last two arguments.
					_entityToSpawn.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, 0.4f, 1);
					// Adds the shooter's own motion plus 0.13 upward, but only a non-negative
					// vertical part of it: a shooter y motion of -0.5 adds just 0.13, while 0.2
					// adds 0.33.
					_entityToSpawn.m_20334_(_entityToSpawn.m_20184_().f_82479_ + shooter.m_20184_().f_82479_, _entityToSpawn.m_20184_().f_82480_ + 0.13 + Math.max(shooter.m_20184_().f_82480_, 0),
							_entityToSpawn.m_20184_().f_82481_ + shooter.m_20184_().f_82481_);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Played at the passed x, y, z rather than the shooter's position, at volume
					// 0.5 and with a pitch from Mth.m_216263_ over 0 to 0.5 using a fresh
					// RandomSource.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.throw")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5));
				}
			}
		}
	}
}
