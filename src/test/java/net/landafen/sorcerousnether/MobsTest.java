/*
 * Tests the Wither Wayfarer's home, the effects and damage it refuses, the kill_a_mob credit for
 * killing it, its withering hits and its switch between bow and melee, then whom the Lost fights
 * back against and how the lost pearl flies, drops or shatters. Each test gets a fresh level with
 * a block layer at y = 63 from x = -4 to 24, and tick is the only clock apart from the loader's
 * server ticks in the last test. The pearl tests force the break chance to 0 or 1 so the ending is
 * certain, and they restore 0.1 in finally because the setting is shared by all tests.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.entity.LostEntity;
import net.landafen.sorcerousnether.entity.WitherWayfarerEntity;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The Wither Wayfarer, the Lost's retaliation and the lost pearl's flight. */
class MobsTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();

	MobsTest() {
		// x runs to 24 so that the pearl's target at x = 20 and the skeletons at x = 1, 6 and 12
		// all have a block beneath them.
		for (int x = -4; x <= 24; x++)
			for (int z = -4; z <= 4; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
	}

	void tick(int times) {
		for (int i = 0; i < times; i++)
			level.m_8793_(() -> true);
	}

	WitherWayfarerEntity wayfarer() {
		// The spawn block (0, 64, 0) becomes the Wayfarer's home, as the first test checks.
		return SorcerousnetherModEntities.WITHER_WAYFARER.get().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
	}

	Skeleton skeleton(double x) {
		Skeleton mob = new Skeleton(EntityType.f_20524_, level);
		mob.m_6034_(x, 64, 0.5);
		mob.m_21557_(true);
		level.m_7967_(mob);
		return mob;
	}

	@Test
	void wayfarerKeepsItsHomeFromSpawnThroughSaving() {
		WitherWayfarerEntity wayfarer = wayfarer();
		assertEquals(new BlockPos(0, 64, 0), wayfarer.getHome());
		// The home's bottom centre is at x 0.5, so 100.5 sits exactly 100 away and 100.6 sits
		// 100.1 away: the 100 limit is inclusive.
		wayfarer.m_6034_(100.5, 64, 0.5);
		assertFalse(wayfarer.homeTooFar(), "exactly 100 from the home's bottom centre is near");
		wayfarer.m_6034_(100.6, 64, 0.5);
		assertTrue(wayfarer.homeTooFar());
		WitherWayfarerEntity loaded = SorcerousnetherModEntities.WITHER_WAYFARER.get().m_20615_(level);
		// The Wayfarer is saved to a new tag and loaded into an unspawned one, whose only source
		// of a home is the saved data.
		loaded.m_20258_(wayfarer.m_20240_(new CompoundTag()));
		assertEquals(new BlockPos(0, 64, 0), loaded.getHome());
		assertTrue(new WitherWayfarerEntity(SorcerousnetherModEntities.WITHER_WAYFARER.get(), level).homeTooFar(), "no home counts as too far");
	}

	@Test
	void wayfarerRefusesWitherAndWeakness() {
		WitherWayfarerEntity wayfarer = wayfarer();
		assertFalse(wayfarer.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100)));
		assertFalse(wayfarer.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100)));
		assertTrue(wayfarer.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
		assertFalse(wayfarer.m_21023_(MobEffects.f_19615_));
		// Damage of the in-fire type is refused, and the value read here stays at 50.
		assertFalse(wayfarer.m_6469_(source(DamageTypes.f_268631_, null), 5), "in-fire damage is refused");
		assertEquals(50, wayfarer.m_21223_());
	}

	DamageSource source(ResourceKey<DamageType> type, Entity by) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), by);
	}

	@Test
	void killingAWayfarerCompletesKillAMobOnlyForAPlayer() {
		ServerPlayer player = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "k"));
		Advancement killAMob = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:adventure/kill_a_mob"));
		// Each line spawns a new Wayfarer: the first kill names no entity and must not count,
		// while the second names the player and completes kill_a_mob.
		wayfarer().m_6469_(source(DamageTypes.f_286979_, null), 1000);
		assertFalse(player.m_8960_().m_135996_(killAMob).m_8193_());
		wayfarer().m_6469_(source(DamageTypes.f_286979_, player), 1000);
		assertTrue(player.m_8960_().m_135996_(killAMob).m_8193_());
	}

	@Test
	void wayfarerWithersWhatItHits() {
		WitherWayfarerEntity wayfarer = wayfarer();
		Skeleton hit = skeleton(1);
		assertTrue(wayfarer.m_7327_(hit));
		// 20 - 6: the skeleton lost 6 to the single hit.
		assertEquals(20 - 6, hit.m_21223_());
		assertEquals(200, hit.m_21124_(MobEffects.f_19615_).m_19557_());
		ServerPlayer creative = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "c"));
		creative.m_143403_(GameType.CREATIVE);
		// The creative player is not hit, and the withering comes only with a hit that lands.
		assertFalse(wayfarer.m_7327_(creative));
		assertFalse(creative.m_21023_(MobEffects.f_19615_), "a missed hit withers nothing");
	}

	boolean runs(WitherWayfarerEntity wayfarer, Class<?> goal) {
		// Matches the goal each entry wraps by class, so subclasses of the given goal count too.
		return wayfarer.f_21345_.m_25386_().anyMatch(g -> goal.isInstance(g.m_26015_()));
	}

	@Test
	void wayfarerMeleesOnlyWhenTheGateAllows() {
		WitherWayfarerEntity wayfarer = wayfarer();
		// At x = 12 this skeleton is far beyond the 4 blocks the melee gate allows while a bow is
		// held.
		LivingEntity far = skeleton(12);
		wayfarer.m_6710_(far);
		tick(1);
		assertTrue(runs(wayfarer, RangedBowAttackGoal.class));
		assertFalse(runs(wayfarer, MeleeAttackGoal.class), "a bow and a far target: no melee");
		wayfarer.m_6710_(skeleton(wayfarer.m_20185_() + 2));
		tick(1);
		assertTrue(runs(wayfarer, MeleeAttackGoal.class), "a target within 4 blocks");
		// Replacing the main hand item takes away the bow, and then melee runs against the same
		// far target.
		wayfarer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		wayfarer.m_6710_(far);
		tick(1);
		assertTrue(runs(wayfarer, MeleeAttackGoal.class), "no bow");
	}

	@Test
	void lostDoesNotFightBackAgainstSkeletons() {
		LostEntity lost = SorcerousnetherModEntities.LOST.get().m_20615_(level);
		lost.m_6034_(0.5, 64, 0.5);
		level.m_7967_(lost);
		tick(2);
		Skeleton skeleton = skeleton(6);
		// A 1-point hit credited to a skeleton leaves the Lost with no target.
		lost.m_6469_(level.m_269111_().m_269333_(skeleton), 1);
		tick(2);
		assertNull(lost.m_5448_());
		tick(10);
		IronGolem golem = new IronGolem(EntityType.f_20460_, level);
		golem.m_6034_(-3, 64, 0.5);
		golem.m_21557_(true);
		level.m_7967_(golem);
		// The same hit from an iron golem does set a target, so the ignoring is limited to the
		// skeleton and does not stop retaliation in general.
		lost.m_6469_(level.m_269111_().m_269333_(golem), 1);
		tick(2);
		assertSame(golem, lost.m_5448_());
	}

	LostPearlEntity pearl() {
		// The pearl starts at (0.5, 66, 0.5) with block (20, 64, 0) as its target, 19.5 blocks
		// east along x.
		LostPearlEntity pearl = new LostPearlEntity(level, 0.5, 66, 0.5);
		pearl.m_36967_(new BlockPos(20, 64, 0));
		level.m_7967_(pearl);
		return pearl;
	}

	@Test
	void lostPearlFliesTowardItsTargetThenDrops() {
		SorcerousNetherCommonConfiguration.LOST_PEARL_BREAK_CHANCE.set(0.0);
		try {
			LostPearlEntity pearl = pearl();
			// The pearl is still present after 80 ticks and is removed on the 81st.
			tick(80);
			assertFalse(pearl.m_213877_());
			assertTrue(pearl.m_20185_() > 2, "eastward toward the target");
			assertTrue(pearl.m_20186_() > 66, "climbing toward 5 above its start");
			assertDoesNotThrow(() -> pearl.m_20240_(new CompoundTag()), "saved in flight");
			tick(1);
			assertTrue(pearl.m_213877_());
			// With a break chance of 0, the pearl always ends as a dropped item.
			assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == SorcerousnetherModItems.LOST_PEARL.get()));
		} finally {
			SorcerousNetherCommonConfiguration.LOST_PEARL_BREAK_CHANCE.set(0.1);
		}
	}

	@Test
	void lostPearlShattersByTheBreakChance() {
		SorcerousNetherCommonConfiguration.LOST_PEARL_BREAK_CHANCE.set(1.0);
		try {
			LostPearlEntity pearl = pearl();
			tick(81);
			assertTrue(pearl.m_213877_());
			assertFalse(level.entities().stream().anyMatch(e -> e instanceof ItemEntity));
			// These are the puffs already made by the removal; the late one must come from the
			// loader's 25 server ticks, since the level is not ticked again.
			long puffs = level.particles.stream().filter(p -> p.particle() == ParticleTypes.f_123755_).count();
			for (int i = 0; i < 25; i++)
				loader.tickServer();
			assertEquals(puffs + 1, level.particles.stream().filter(p -> p.particle() == ParticleTypes.f_123755_).count(), "a late puff 25 server ticks on");
		} finally {
			SorcerousNetherCommonConfiguration.LOST_PEARL_BREAK_CHANCE.set(0.1);
		}
	}
}
