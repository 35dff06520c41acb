/*
 * Exercises the cursed charge projectile inside a loaded mod and a new server level, both built
 * again for each test instance through the fields. The target helper spawns a still skeleton with
 * 100 health. The fire helper launches a charge at that skeleton and ticks the level until the
 * charge is removed, so each test then reads health and effects to see what the hit did. Tests
 * cover a plain hit, a hit on an existing grasp, a shocked target, detonation with and without
 * cascade and lifesteal, and the lifetime read from the shared common configuration.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The cursed charge's flight, hits and lifetime, through the loaded mod. */
class CursedChargeTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();
	final ServerPlayer owner = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "caster"));
	/**
	 * Declared after loader, so the mod is loaded before these registry entries are read; field
	 * initializers run in order.
	 */
	final MobEffect grasp = SorcerousnetherModMobEffects.CURSED_GRASP.get(), shock = SorcerousnetherModMobEffects.CURSED_SHOCK.get();

	/** A skeleton with 100 health that stays where it is put. */
	Skeleton target(double x) {
		Skeleton mob = new Skeleton(EntityType.f_20524_, level);
		// Maximum health is raised before health is set, because health is clamped to the maximum
		// and the skeleton's default cap would otherwise hold.
		mob.m_21051_(Attributes.f_22276_).m_22100_(100);
		mob.m_21153_(100);
		mob.m_21557_(true);
		mob.m_6034_(x, 64, 0);
		level.m_7967_(mob);
		return mob;
	}

	/** Fired eastward at the target's chest from 3 blocks away; ticks until the charge is gone. */
	CursedChargeEntity fire(Entity shooter, Entity target, int patience, boolean cascade, boolean lifesteal) {
		CursedChargeEntity charge = new CursedChargeEntity(SorcerousnetherModEntities.CURSED_CHARGE.get(), level);
		charge.m_5602_(shooter);
		// Three blocks west of the target and one block above its feet, so the eastward shot meets
		// the body.
		charge.m_6034_(target.m_20185_() - 3, target.m_20186_() + 1, target.m_20189_());
		// Direction (1, 0, 0), speed 0.8 and no spread, so the charge flies straight along the x
		// axis.
		charge.m_6686_(1, 0, 0, 0.8F, 0);
		charge.setPatience(patience);
		charge.setCascade(cascade);
		charge.setLifesteal(lifesteal);
		level.m_7967_(charge);
		// Ticks at most 20 times and stops early once the charge is removed, so after a miss the
		// charge is still present and the caller's removed check fails.
		for (int i = 0; i < 20 && !charge.m_213877_(); i++)
			level.m_8793_(() -> true);
		return charge;
	}

	@Test
	void chargeHitAppliesCursedGraspForItsPatience() {
		Skeleton mob = target(10);
		CursedChargeEntity charge = fire(owner, mob, 3, false, false);
		assertTrue(charge.m_213877_());
		// 100 health minus the hit's 10.
		assertEquals(90, mob.m_21223_());
		assertEquals(0, mob.m_21124_(grasp).m_19564_());
		// Patience 3 is expected to give (5 + 3) * 20 = 160 ticks of grasp at amplifier 0.
		assertEquals((5 + 3) * 20, mob.m_21124_(grasp).m_19557_());
	}

	@Test
	void graspEscalatesAndShockedTargetsIgnoreHits() {
		Skeleton grasped = target(10);
		grasped.m_7292_(new MobEffectInstance(grasp, 40, 0));
		fire(owner, grasped, 0, false, false);
		// The existing amplifier-0 grasp of 40 ticks goes up one level and now lasts 80 ticks.
		assertEquals(1, grasped.m_21124_(grasp).m_19564_());
		assertEquals(80, grasped.m_21124_(grasp).m_19557_());

		Skeleton shocked = target(30);
		shocked.m_7292_(new MobEffectInstance(shock, 100, 0));
		fire(owner, shocked, 0, false, false);
		// A target under cursed shock gains no grasp from the hit.
		assertFalse(shocked.m_21023_(grasp));

		Skeleton unowned = target(50);
		// With no shooter the charge still hits and applies an 80-tick grasp.
		CursedChargeEntity charge = fire(null, unowned, 0, false, false);
		assertTrue(charge.m_213877_());
		assertEquals(80, unowned.m_21124_(grasp).m_19557_());
	}

	@Test
	void topGraspDetonatesWithCascadeLifestealAndAdvancement() {
		Skeleton mob = target(10), bystander = target(12), far = target(20);
		mob.m_7292_(new MobEffectInstance(grasp, 40, 1));
		owner.m_21153_(10);
		// The target already holds grasp at amplifier 1, so this hit sets off the detonation, with
		// cascade and lifesteal both on.
		fire(owner, mob, 0, true, true);
		// the detonation's 16 counts beyond the hit's 10 within the hurt cooldown
		assertEquals(84, mob.m_21223_());
		assertEquals(200, mob.m_21124_(shock).m_19557_());
		assertEquals(1, mob.m_21124_(grasp).m_19564_());
		// The bystander two blocks away takes 4 damage and 80 ticks of shock, the amplifier-0
		// values of a lapsed grasp in EffectsTest, while the skeleton ten blocks away is
		// untouched.
		assertEquals(96, bystander.m_21223_());
		assertEquals(80, bystander.m_21124_(shock).m_19557_());
		assertFalse(far.m_21023_(shock));
		// Lifesteal heals the owner by 8, from 10 to 18.
		assertEquals(10 + 8, owner.m_21223_());
		// The owner must now hold the cursed_combo advancement, looked up in the server's
		// advancement list.
		assertTrue(owner.m_8960_().m_135996_(owner.f_8924_.m_129889_().m_136041_(new ResourceLocation("sorcerousnether:cursed_combo"))).m_8193_());
	}

	@Test
	void detonationWithoutEnchantmentsSparesBystandersAndOwner() {
		Skeleton mob = target(10), bystander = target(12);
		// Amplifier 2 detonates on the hit, but without cascade or lifesteal nothing spreads and
		// nothing heals.
		mob.m_7292_(new MobEffectInstance(grasp, 40, 2));
		owner.m_21153_(10);
		fire(owner, mob, 0, false, false);
		assertEquals(200, mob.m_21124_(shock).m_19557_());
		assertFalse(bystander.m_21023_(shock));
		assertEquals(10, owner.m_21223_());
	}

	@Test
	void chargeExpiresAfterItsLifetime() {
		CursedChargeEntity charge = new CursedChargeEntity(SorcerousnetherModEntities.CURSED_CHARGE.get(), level);
		charge.m_5602_(owner);
		charge.m_6034_(0, 100, 0);
		// Fired straight up at speed 0.1 from y 100, so it hits nothing and can end only by age.
		charge.m_6686_(0, 1, 0, 0.1F, 0);
		level.m_7967_(charge);
		// With the lifetime at 80 ticks the charge survives 79 ticks and is removed on the 80th.
		for (int i = 0; i < 79; i++)
			level.m_8793_(() -> true);
		assertFalse(charge.m_213877_());
		level.m_8793_(() -> true);
		assertTrue(charge.m_213877_());
	}

	@Test
	void negativeLifetimeKeepsTheCharge() {
		// The lifetime is static configuration shared by every test, so the finally block puts
		// back 80 whatever the outcome.
		SorcerousNetherCommonConfiguration.CURSED_CHARGE_LIFETIME.set(-1);
		try {
			CursedChargeEntity charge = new CursedChargeEntity(SorcerousnetherModEntities.CURSED_CHARGE.get(), level);
			// No shooter and no shot: the charge just sits at y 100 for 200 ticks.
			charge.m_6034_(0, 100, 0);
			level.m_7967_(charge);
			for (int i = 0; i < 200; i++)
				level.m_8793_(() -> true);
			assertFalse(charge.m_213877_());
		} finally {
			SorcerousNetherCommonConfiguration.CURSED_CHARGE_LIFETIME.set(80);
		}
	}
}
