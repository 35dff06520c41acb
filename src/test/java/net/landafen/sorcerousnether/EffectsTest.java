/*
 * Checks the mod's mob effects and enchantments against a loaded mod and a new server level for
 * each test instance. Skeletons from the skeleton helper start at their default 20 health, and
 * tick advances the whole level. Each test applies an effect or deals damage, then reads health,
 * attributes, particles or the effects left. Cursed grasp must turn into damage and cursed shock
 * when it runs out. Shock must zero three attributes and emit its particle, blast resistance must
 * cut only explosion damage, and the three enchantments must accept only the cursed wand.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.landafen.sorcerousnether.init.SorcerousnetherModEnchantments;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.init.SorcerousnetherModMobEffects;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The mod's effects, potions and enchantments, through the loaded mod. */
class EffectsTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();

	Skeleton skeleton(double x) {
		Skeleton mob = new Skeleton(EntityType.f_20524_, level);
		mob.m_6034_(x, 64, 0);
		mob.m_21557_(true);
		level.m_7967_(mob);
		return mob;
	}

	void tick(int times) {
		for (int i = 0; i < times; i++)
			level.m_8793_(() -> true);
	}

	@Test
	void cursedGraspExpiryHurtsByLevelAndAddsShock() {
		MobEffect grasp = SorcerousnetherModMobEffects.CURSED_GRASP.get(), shock = SorcerousnetherModMobEffects.CURSED_SHOCK.get();
		// amplifier, damage, shock ticks
		int[][] levels = {{0, 4, 80}, {1, 10, 140}, {2, 16, 200}, {4, 16, 200}};
		for (int[] l : levels) {
			Skeleton mob = skeleton(0);
			// Two ticks long, so the first tick must leave the skeleton alone and the second ends
			// the grasp.
			mob.m_7292_(new MobEffectInstance(grasp, 2, l[0]));
			tick(1);
			assertEquals(20, mob.m_21223_(), "nothing before the last tick");
			assertFalse(mob.m_21023_(shock));
			tick(1);
			assertEquals(20 - l[1], mob.m_21223_(), "grasp level " + l[0]);
			assertFalse(mob.m_21023_(grasp));
			assertEquals(l[2], mob.m_21124_(shock).m_19557_());
		}
	}

	@Test
	void cursedShockZeroesItsAttributesWhileItLastsAndSparks() {
		Skeleton mob = skeleton(0);
		mob.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.CURSED_SHOCK.get(), 3, 0));
		// The three attributes change as soon as shock is applied, before any tick: 0, 0 and 1.
		assertEquals(0, mob.m_21133_(Attributes.f_22281_));
		assertEquals(0, mob.m_21133_(Attributes.f_22279_));
		assertEquals(1, mob.m_21133_(Attributes.f_22278_));
		tick(1);
		assertTrue(level.particles.stream().anyMatch(p -> p.particle() == SorcerousnetherModParticleTypes.CURSED_CHARGE_SHOCK.get()));
		// After three ticks in all, the 3-tick shock is gone and the skeleton's own values of 2.0,
		// 0.25 and 0 return.
		tick(2);
		assertFalse(mob.m_21023_(SorcerousnetherModMobEffects.CURSED_SHOCK.get()));
		assertEquals(2.0, mob.m_21133_(Attributes.f_22281_));
		assertEquals(0.25, mob.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(0, mob.m_21133_(Attributes.f_22278_));
	}

	@Test
	void blastResistanceLessensExplosionDamage() {
		Skeleton guarded = skeleton(4), bare = skeleton(-4);
		guarded.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get(), 100, 0));
		// Power 3 at the origin, with the two skeletons four blocks off on either side, so both
		// get the same blast.
		new Explosion(level, null, 0, 64, 0, 3).m_46061_();
		assertEquals(10, bare.m_21223_());
		// The guarded skeleton loses 5 instead of 10, half as much.
		assertEquals(15, guarded.m_21223_());
	}

	@Test
	void blastResistanceLeavesOtherDamage() {
		Skeleton magicked = skeleton(40);
		magicked.m_7292_(new MobEffectInstance(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get(), 100, 0));
		magicked.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 6);
		// Six damage of a non-explosion type is taken in full: 20 - 6 = 14.
		assertEquals(14, magicked.m_21223_());
	}

	@Test
	void enchantmentsApplyToTheCursedWandOnly() {
		ItemStack wand = new ItemStack(SorcerousnetherModItems.CURSED_WAND.get()), bow = new ItemStack(Items.f_42411_);
		for (Enchantment e : List.of(SorcerousnetherModEnchantments.PATIENCE.get(), SorcerousnetherModEnchantments.CASCADE.get(), SorcerousnetherModEnchantments.WITHERING_HARVEST.get())) {
			// Each enchantment must fit the wand both in general and at the enchanting table, and
			// must not fit the other vanilla item.
			assertTrue(e.m_6081_(wand), e.toString());
			assertTrue(e.canApplyAtEnchantingTable(wand), e.toString());
			assertFalse(e.m_6081_(bow), e.toString());
		}
	}
}
