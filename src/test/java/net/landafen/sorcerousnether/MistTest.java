/*
 * Tests the mod's mist in a small server level: a dying Lost leaving a cloud or a dropped bottle,
 * a cloud's timed effects on nearby entities, the damage and effects a cloud accepts, how a flask
 * cloud treats its owner and how long each kind of cloud lasts, and a thrown flask leaving an
 * owned cloud. Each test gets a fresh level from the constructor and moves time only through tick,
 * so every tick count asserted is counted from the test's own calls.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.entity.LostEntity;
import net.landafen.sorcerousnether.entity.ThrownMistFlaskEntity;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The Lost's death mist, the mist cloud's effects and life, the thrown mist flask. */
class MistTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();

	MistTest() {
		// The layer at y = 63 spans x and z from -4 to 4, under the players and clouds placed at y
		// = 64 near the origin; the Lost at x = 10.5 is outside it, over open air.
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
	}

	void tick(int times) {
		for (int i = 0; i < times; i++)
			level.m_8793_(() -> true);
	}

	ServerPlayer player(double x) {
		ServerPlayer player = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "p"));
		player.m_6034_(x, 64, 0);
		level.m_7967_(player);
		return player;
	}

	MistCloudEntity cloud(boolean fromFlask) {
		MistCloudEntity cloud = SorcerousnetherModEntities.MIST_CLOUD.get().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		// The flag is written after spawning, and the tests read it back to tell flask clouds from
		// the clouds a Lost leaves.
		cloud.getPersistentData().m_128379_("FromFlask", fromFlask);
		return cloud;
	}

	List<MistCloudEntity> clouds() {
		return level.entities().stream().filter(e -> e instanceof MistCloudEntity).map(e -> (MistCloudEntity) e).toList();
	}

	void killLost() {
		// The Lost starts at (10.5, 70, 0.5), six blocks above the other entities, and takes 1000
		// damage; it must still be present after 19 ticks and gone after the 20th, so callers
		// start right after its removal.
		LostEntity lost = SorcerousnetherModEntities.LOST.get().m_20615_(level);
		lost.m_6034_(10.5, 70, 0.5);
		level.m_7967_(lost);
		lost.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
		tick(19);
		assertFalse(lost.m_213877_());
		tick(1);
		assertTrue(lost.m_213877_());
	}

	@Test
	void lostDeathSpillsMistCloudOnTheGround() {
		killLost();
		List<MistCloudEntity> clouds = clouds();
		assertEquals(1, clouds.size());
		// 8 quarter steps down through air, so 2 blocks below where it died
		assertEquals(68, clouds.get(0).m_20186_());
		assertFalse(clouds.get(0).getPersistentData().m_128471_("FromFlask"));
	}

	@Test
	void disabledDeathEffectsDropMistInABottle() {
		SorcerousNetherCommonConfiguration.DISABLE_LOST_DEATH_EFFECTS.set(true);
		try {
			killLost();
		} finally {
			SorcerousNetherCommonConfiguration.DISABLE_LOST_DEATH_EFFECTS.set(false);
		}
		assertTrue(clouds().isEmpty());
		// With death effects off no cloud appears, and the bottle item must be lying in the level
		// instead.
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get()));
	}

	@Test
	void mistCloudAppliesItsEffectsEveryTwentyTicks() {
		cloud(false);
		ServerPlayer player = player(1);
		Skeleton undead = new Skeleton(EntityType.f_20524_, level);
		undead.m_6034_(-1, 64, 0);
		undead.m_21557_(true);
		undead.m_21153_(10);
		level.m_7967_(undead);
		ServerPlayer spectator = player(0.5);
		spectator.m_143403_(GameType.SPECTATOR);
		// Nothing after 19 ticks and effects on the 20th: the cloud applies them on a 20-tick beat
		// counted from its spawn.
		tick(19);
		assertFalse(player.m_21023_(MobEffects.f_19610_));
		tick(1);
		// 120 ticks, one of them already run by the player's own tick after the cloud's
		assertEquals(119, player.m_21124_(MobEffects.f_19610_).m_19557_());
		assertEquals(2, player.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(player.m_21023_(MobEffects.f_19613_));
		// instant damage heals the undead (4 on its own tick after the cloud's)
		assertTrue(undead.m_21023_(MobEffects.f_19602_));
		// The skeleton was set to 10 before spawning, so 14 shows the 4 gained on that one tick.
		assertEquals(14, undead.m_21223_());
		assertFalse(undead.m_21023_(MobEffects.f_19610_));
		assertFalse(spectator.m_21023_(MobEffects.f_19610_));
	}

	@Test
	void mistCloudTakesOnlyKillDamageAndNoEffects() {
		MistCloudEntity cloud = cloud(false);
		// This damage type is refused and so is the effect; only the type killLost also uses is
		// accepted.
		assertFalse(cloud.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 50));
		assertFalse(cloud.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100)));
		assertTrue(cloud.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 50));
		tick(1);
		assertTrue(cloud.m_213877_(), "removed at once on death");
	}

	@Test
	void flaskCloudSparesItsThrowerUnlessConfiguredAndDespawnsSooner() {
		MistCloudEntity flaskCloud = cloud(true);
		// The two players stand on opposite sides of the cloud, and only the thrower is set as its
		// owner.
		ServerPlayer thrower = player(1), other = player(-1);
		flaskCloud.setOwner(thrower);
		// The plain cloud spawns in the same tick as the flask cloud, so both lifetimes below
		// count from the same start.
		MistCloudEntity plain = cloud(false);
		tick(20);
		assertEquals(2, other.m_21124_(MobEffects.f_19615_).m_19564_());
		assertFalse(thrower.m_21023_(MobEffects.f_19615_));
		SorcerousNetherCommonConfiguration.MIST_FLASK_AFFECTS_THROWER.set(true);
		try {
			tick(20);
		} finally {
			SorcerousNetherCommonConfiguration.MIST_FLASK_AFFECTS_THROWER.set(false);
		}
		assertTrue(thrower.m_21023_(MobEffects.f_19615_));
		// 20 + 20 + 259 + 1: the flask cloud is removed exactly 300 ticks after spawning.
		tick(259);
		assertFalse(flaskCloud.m_213877_());
		tick(1);
		assertTrue(flaskCloud.m_213877_());
		// 300 + 99 + 1: the plain cloud lasts 400 ticks, 100 longer than the flask cloud.
		tick(99);
		assertFalse(plain.m_213877_());
		tick(1);
		assertTrue(plain.m_213877_());
	}

	@Test
	void thrownMistFlaskMakesAnOwnedCloudWhereItLands() {
		ServerPlayer thrower = player(3);
		ThrownMistFlaskEntity flask = new ThrownMistFlaskEntity(SorcerousnetherModEntities.THROWN_MIST_FLASK.get(), level);
		flask.m_5602_(thrower);
		flask.m_6034_(0.5, 67, 0.5);
		flask.m_6686_(0, -1, 0, 0.5F, 0);
		level.m_7967_(flask);
		// Ticks until the flask is gone, at most 40 times, so a flask that never lands fails the
		// next assertion instead of looping forever.
		for (int i = 0; i < 40 && !flask.m_213877_(); i++)
			tick(1);
		assertTrue(flask.m_213877_());
		List<MistCloudEntity> clouds = clouds();
		assertEquals(1, clouds.size());
		assertEquals(64, clouds.get(0).m_20186_());
		assertTrue(clouds.get(0).getPersistentData().m_128471_("FromFlask"));
		assertSame(thrower, clouds.get(0).getOwner());
	}
}
