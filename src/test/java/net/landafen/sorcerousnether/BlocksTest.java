/*
 * Drives the mod's blocks through a server level made fresh for each test. Each test places
 * blocks, changes common-config values, and runs random ticks, bone-meal hooks, level ticks or
 * break hooks, then reads back block states, persistent data, effects, particles or dropped items.
 * Field order matters: the mod is loaded before the level is built. resetConfig puts every config
 * value back after each test, so a chance or duration set in one test never carries into the next.
 * The helpers place default states, build stems with chosen TOP and BOTTOM flags, put players on
 * stone and run level ticks.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import net.landafen.sorcerousnether.block.LavaLilyStemBlock;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The mod's blocks and block entities in a stand-in server level, driven through the game's hooks. */
class BlocksTest {
	/**
	 * Declared first because field initializers run in declaration order, so the mod is loaded
	 * before the level below is built and before any test reads SorcerousnetherModBlocks.
	 */
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();
	final BlockPos pos = new BlockPos(0, 64, 0);

	/**
	 * Runs after every test because many tests change growth chances, ignition, radius or
	 * duration. Without this, the next test would start from whatever value the last one left.
	 */
	@AfterEach
	void resetConfig() {
		SorcerousNetherCommonConfiguration.SPEC.getValues().forEach(value -> reset(value));
	}

	/**
	 * Taking T as a type parameter lets getDefault's result go straight back into set on the same
	 * value.
	 */
	private static <T> void reset(net.minecraftforge.common.ForgeConfigSpec.ConfigValue<T> value) {
		value.set(value.getDefault());
	}

	/**
	 * Places only a block's default state; tests that need particular properties, such as stem
	 * flags, build the state and place it directly.
	 */
	private void set(BlockPos at, Block block) {
		level.m_7731_(at, block.m_49966_(), 3);
	}

	/** A player standing on stone at the given point. */
	private ServerPlayer player(double x, double y, double z) {
		// The stone one block below gives the player footing of its own, apart from any block
		// under test.
		level.m_7731_(BlockPos.m_274561_(x, y - 1, z), Blocks.f_50069_.m_49966_(), 3);
		// Each call makes a fresh server and a random profile id, so several players in one test
		// stay distinct.
		ServerPlayer player = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "tester"));
		player.m_6034_(x, y, z);
		// Added to the level so the ticks run by tick reach the player; the fire and effect tests
		// depend on that.
		level.m_7967_(player);
		return player;
	}

	/**
	 * tick(1) is used where contact acts at once, and tick(20) where a lily acts on its one-second
	 * pace.
	 */
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.m_8793_(() -> true);
	}

	/**
	 * Only TOP and BOTTOM are chosen; AGE and UNSTABLE keep their defaults, which the growth tests
	 * then read back.
	 */
	private BlockState stem(boolean top, boolean bottom) {
		return SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_().m_61124_(LavaLilyStemBlock.TOP, top).m_61124_(LavaLilyStemBlock.BOTTOM, bottom);
	}

	// --- lava lily stem ---

	@Test
	void stemGrowsOnRandomTickAndTheOldTipLosesItsTopFlag() {
		set(pos.m_7495_(), Blocks.f_49991_);
		// A lone stem on lava is both its own top and its own base.
		level.m_7731_(pos, stem(true, true), 3);
		// A chance of 1.0 takes the randomness out, so a single random tick is enough for growth.
		SorcerousNetherCommonConfiguration.LAVA_LILY_GROWTH_CHANCE.set(1.0);
		level.randomTick(pos);
		BlockState grown = level.m_8055_(pos.m_7494_());
		assertSame(SorcerousnetherModBlocks.LAVA_LILY_STEM.get(), grown.m_60734_());
		// The stem grown from a fresh base carries AGE 1.
		assertEquals(1, grown.m_61143_(LavaLilyStemBlock.AGE));
		assertTrue(grown.m_61143_(LavaLilyStemBlock.TOP));
		assertFalse(level.m_8055_(pos).m_61143_(LavaLilyStemBlock.TOP), "the neighbour hook clears the old tip");
	}

	@Test
	void stemDoesNotGrowWhenTheChanceFailsOrItIsNotTheTip() {
		set(pos.m_7495_(), Blocks.f_49991_);
		level.m_7731_(pos, stem(true, true), 3);
		// Chance 0.0 shows the chance gate alone; the second half sets 1.0 and clears TOP, so each
		// refusal has exactly one cause.
		SorcerousNetherCommonConfiguration.LAVA_LILY_GROWTH_CHANCE.set(0.0);
		level.randomTick(pos);
		assertTrue(level.m_46859_(pos.m_7494_()));
		SorcerousNetherCommonConfiguration.LAVA_LILY_GROWTH_CHANCE.set(1.0);
		// Same column with the chance now certain, but the stem is no longer marked as the tip.
		level.m_7731_(pos, stem(false, true), 3);
		level.randomTick(pos);
		assertTrue(level.m_46859_(pos.m_7494_()));
	}

	@Test
	void boneMealGrowsTheColumnFromItsTip() {
		set(pos.m_7495_(), Blocks.f_49991_);
		level.m_7731_(pos, stem(true, true), 3);
		level.m_7731_(pos.m_7494_(), stem(true, false), 3);
		// Bone meal is aimed at the base, yet the new stem appears above the tip at two blocks up,
		// so the hook climbs the column to its end.
		BlockState base = level.m_8055_(pos);
		BonemealableBlock block = (BonemealableBlock) base.m_60734_();
		assertTrue(block.m_7370_(level, pos, base, false));
		assertTrue(block.m_214167_(level, level.m_213780_(), pos, base));
		block.m_214148_(level, level.m_213780_(), pos, base);
		BlockState added = level.m_8055_(pos.m_6630_(2));
		assertSame(SorcerousnetherModBlocks.LAVA_LILY_STEM.get(), added.m_60734_());
		// The stem added at height two reads AGE 2, and the former tip below it loses TOP.
		assertEquals(2, added.m_61143_(LavaLilyStemBlock.AGE));
		assertFalse(level.m_8055_(pos.m_7494_()).m_61143_(LavaLilyStemBlock.TOP));
	}

	@Test
	void boneMealIsRefusedUnderALilyOrABlockingBlock() {
		set(pos.m_7495_(), Blocks.f_49991_);
		level.m_7731_(pos, stem(false, true), 3);
		set(pos.m_7494_(), SorcerousnetherModBlocks.LAVA_LILY.get());
		BlockState base = level.m_8055_(pos);
		// The stem is not marked top and a lily caps the column, so the bone-meal check must
		// refuse.
		assertFalse(((BonemealableBlock) base.m_60734_()).m_7370_(level, pos, base, false));
		// A stale stem (not marked top) under some other block must be refused, not climbed forever.
		level.m_6933_(pos.m_7494_(), Blocks.f_50069_.m_49966_(), 16, 0);
		BlockState stale = level.m_8055_(pos);
		// A preemptive two-second timeout makes a climb that never ends fail this test instead of
		// hanging the run.
		assertTimeoutPreemptively(Duration.ofSeconds(2), () -> assertFalse(((BonemealableBlock) stale.m_60734_()).m_7370_(level, pos, stale, false)));
	}

	@Test
	void stemFlagsFollowTheirNeighbours() {
		set(pos.m_7495_(), Blocks.f_49991_);
		// Both stems start with TOP and BOTTOM cleared, so any flag read afterwards was set by the
		// neighbour hooks.
		level.m_7731_(pos, stem(false, false), 3);
		level.m_7731_(pos.m_7494_(), stem(false, false), 3);
		// Placing the upper stem told the lower one: it is the base now, and not the top.
		BlockState lower = level.m_8055_(pos);
		assertTrue(lower.m_61143_(LavaLilyStemBlock.BOTTOM));
		assertFalse(lower.m_61143_(LavaLilyStemBlock.TOP));
		set(pos.m_6630_(2), SorcerousnetherModBlocks.LAVA_LILY.get());
		BlockState middle = level.m_8055_(pos.m_7494_());
		// Placing a lily two blocks up marks the stem under it unstable, and that stem keeps AGE
		// 1.
		assertTrue(middle.m_61143_(LavaLilyStemBlock.UNSTABLE), "a stem under a lily becomes unstable");
		assertEquals(1, middle.m_61143_(LavaLilyStemBlock.AGE));
		// Taking the lily away: the unstable stem can no longer stay, and the base becomes the top.
		set(pos.m_6630_(2), Blocks.f_50016_);
		assertTrue(level.m_46859_(pos.m_7494_()));
		assertTrue(level.m_8055_(pos).m_61143_(LavaLilyStemBlock.TOP));
	}

	// --- lava lily ---

	@Test
	void lilyStaysOnlyOnASturdyTopOrAStem() {
		BlockState lily = SorcerousnetherModBlocks.LAVA_LILY.get().m_49966_();
		// Supports are swapped in one at a time under the same spot; each message names the case.
		assertFalse(lily.m_60710_(level, pos), "over air");
		set(pos.m_7495_(), Blocks.f_49991_);
		assertFalse(lily.m_60710_(level, pos), "over lava");
		set(pos.m_7495_(), Blocks.f_50135_);
		assertFalse(lily.m_60710_(level, pos), "soul sand has no sturdy top");
		set(pos.m_7495_(), Blocks.f_50069_);
		assertTrue(lily.m_60710_(level, pos));
		// A stem flagged TOP counts as support, in the same way as a sturdy block.
		level.m_7731_(pos.m_7495_(), stem(true, true), 16);
		assertTrue(lily.m_60710_(level, pos));
		set(pos.m_7495_(), Blocks.f_50069_);
		set(pos, SorcerousnetherModBlocks.LAVA_LILY.get());
		set(pos.m_7495_(), Blocks.f_50016_);
		assertTrue(level.m_46859_(pos), "the lily goes when its support does");
	}

	@Test
	void lilySetsACollidingEntityOnFireOnlyWithTheConfigOn() {
		set(pos.m_7495_(), Blocks.f_50069_);
		set(pos, SorcerousnetherModBlocks.LAVA_LILY.get());
		// The player stands in the lily's own block, at x and z 0.5, so it touches the lily.
		ServerPlayer player = player(0.5, 64, 0.5);
		// The same player and lily are ticked twice with only LAVA_LILY_IGNITES changed between
		// them, so the result rests on that flag alone.
		SorcerousNetherCommonConfiguration.LAVA_LILY_IGNITES.set(false);
		tick(1);
		assertFalse(player.m_6060_());
		SorcerousNetherCommonConfiguration.LAVA_LILY_IGNITES.set(true);
		tick(1);
		assertTrue(player.m_6060_());
	}

	@Test
	void liliesSendUpTheirParticlesOnAnimateTicks() {
		Block lily = SorcerousnetherModBlocks.LAVA_LILY.get();
		lily.m_214162_(lily.m_49966_(), level, pos, level.m_213780_());
		// A plain lily sends one or two particles per animate call, all of them LAVA_LILY_AIR.
		assertTrue(level.particles.size() >= 1 && level.particles.size() <= 2);
		assertTrue(level.particles.stream().allMatch(p -> p.particle() == SorcerousnetherModParticleTypes.LAVA_LILY_AIR.get()));
		// Cleared so the healing lily's particles are counted on their own.
		level.particles.clear();
		Block healing = SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get();
		healing.m_214162_(healing.m_49966_(), level, pos, level.m_213780_());
		// The healing lily always sends exactly two.
		assertEquals(2, level.particles.size());
		assertTrue(level.particles.stream().allMatch(p -> p.particle() == SorcerousnetherModParticleTypes.INFUSED_LILY_HEALING.get()));
	}

	// --- infused lava lilies ---

	@Test
	void infusedLilyGivesItsEffectInsideTheRadiusOnly() {
		set(pos.m_7495_(), Blocks.f_50069_);
		set(pos, SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get());
		// The players sit 9 and 11 blocks from the lily's centre along x. The asserts need the
		// default radius to lie between those two, and 12.0 takes in both.
		ServerPlayer near = player(9.5, 64, 0.5);
		ServerPlayer far = player(11.5, 64, 0.5);
		tick(20);
		assertTrue(near.m_21023_(MobEffects.f_19605_));
		assertFalse(far.m_21023_(MobEffects.f_19605_));
		SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_EFFECT_RADIUS.set(12.0);
		tick(20);
		assertTrue(far.m_21023_(MobEffects.f_19605_));
	}

	@Test
	void eachInfusedLilyGivesItsOwnEffect() {
		// Pairs each lily's registry object with the effect it must give; the casts in the loop
		// follow from the untyped Object array.
		List<Object[]> lilies = List.of(new Object[]{SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY, MobEffects.f_19600_},
				new Object[]{SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY, MobEffects.f_19596_}, new Object[]{SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY, MobEffects.f_19607_},
				new Object[]{SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY, MobEffects.f_19606_}, new Object[]{SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY, MobEffects.f_19592_},
				new Object[]{SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY, MobEffects.f_19614_}, new Object[]{SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY, MobEffects.f_19615_});
		// One player three blocks away while each lily in turn replaces the last at pos. Effects
		// from earlier lilies may linger, so each pass checks only that the current lily's effect
		// is present.
		ServerPlayer player = player(3.5, 64, 0.5);
		for (Object[] lily : lilies) {
			set(pos, ((net.minecraftforge.registries.RegistryObject<Block>) lily[0]).get());
			tick(20);
			assertTrue(player.m_21023_((net.minecraft.world.effect.MobEffect) lily[1]), lily[0] + " gives its effect");
		}
	}

	@Test
	void infusedLilyWearsDownOverTheConfiguredDurationAndIsThenGone() {
		set(pos, SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get());
		set(pos.m_7494_(), SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.get());
		tick(20);
		// DEFAULT is 8 minutes: 480 durability wears 1 a second, 240 wears 0.5.
		assertEquals(1.0, level.m_7702_(pos).getPersistentData().m_128459_("damage"), 1e-9);
		assertEquals(0.5, level.m_7702_(pos.m_7494_()).getPersistentData().m_128459_("damage"), 1e-9);
		// HALVED doubles the wear to 2 a second, taking damage from 1 to 3.
		SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_DURATION.set(InfusedLavaLilyDuration.HALVED);
		tick(20);
		assertEquals(3.0, level.m_7702_(pos).getPersistentData().m_128459_("damage"), 1e-9);
		// DOUBLED halves it to 0.5 a second, taking damage from 3 to 3.5.
		SorcerousNetherCommonConfiguration.INFUSED_LAVA_LILY_DURATION.set(InfusedLavaLilyDuration.DOUBLED);
		tick(20);
		assertEquals(3.5, level.m_7702_(pos).getPersistentData().m_128459_("damage"), 1e-9);
		// A lily dispensed nearly worn out (its item's damage copied in) lasts only what is left.
		level.m_7702_(pos).getPersistentData().m_128347_("damage", 479.9);
		// With 0.1 of 480 left and 0.5 worn a second, one more second wears the lily out, removing
		// both the block and its block entity.
		tick(20);
		assertTrue(level.m_46859_(pos));
		assertNull(level.m_7702_(pos));
	}

	@Test
	void curseAndDiseaseLiliesHarmWhatTouchesThem() {
		set(pos, SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.get());
		ServerPlayer player = player(0.5, 64, 0.5);
		// One tick of contact gives two effects: the lily's own and a second one on top.
		tick(1);
		assertTrue(player.m_21023_(MobEffects.f_19615_));
		assertTrue(player.m_21023_(MobEffects.f_19613_));
		set(pos, SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.get());
		tick(1);
		assertTrue(player.m_21023_(MobEffects.f_19614_));
		assertTrue(player.m_21023_(MobEffects.f_19597_));
	}

	// --- persimmon fungus and wart block ---

	@Test
	void boneMealOnAFungusOverALavaPadBuildsThePlantedHugeFungus() {
		// A three by three pad of lava under the fungus. The next test shows that lava only under
		// the centre is not enough.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				set(pos.m_7918_(dx, -1, dz), Blocks.f_49991_);
		set(pos, SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get());
		BlockState fungus = level.m_8055_(pos);
		BonemealableBlock block = (BonemealableBlock) fungus.m_60734_();
		assertTrue(block.m_7370_(level, pos, fungus, false));
		// The grow hook is called right after a passing check, so the planted builder runs on the
		// full pad.
		block.m_214148_(level, level.m_213780_(), pos, fungus);
		// The lava straight under the fungus turns into persimmon stem, and the fungus block
		// itself is replaced.
		assertSame(SorcerousnetherModBlocks.PERSIMMON_STEM.get(), level.m_8055_(pos.m_7495_()).m_60734_());
		assertNotSame(SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get(), level.m_8055_(pos).m_60734_());
	}

	@Test
	void fungusIsPutBackOnLavaWhenTheHugeFungusCannotGrow() {
		set(pos.m_7495_(), Blocks.f_49991_);
		set(pos, SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get());
		BlockState fungus = level.m_8055_(pos);
		BonemealableBlock block = (BonemealableBlock) fungus.m_60734_();
		assertFalse(block.m_7370_(level, pos, fungus, false), "the pad is not all lava");
		// Growth is forced although the check failed. Nothing is built: the fungus comes back
		// flagged ON_LAVA, and the lava under it stays.
		block.m_214148_(level, level.m_213780_(), pos, fungus);
		BlockState back = level.m_8055_(pos);
		assertSame(SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get(), back.m_60734_());
		assertTrue(back.m_61143_(PersimmonFungusBlock.ON_LAVA));
		assertSame(Blocks.f_49991_, level.m_8055_(pos.m_7495_()).m_60734_());
	}

	@Test
	void boneMealOnAWartBlockPutsAFungusOnTop() {
		set(pos, SorcerousnetherModBlocks.PERSIMMON_WART_BLOCK.get());
		BlockState wart = level.m_8055_(pos);
		BonemealableBlock block = (BonemealableBlock) wart.m_60734_();
		assertTrue(block.m_7370_(level, pos, wart, false));
		block.m_214148_(level, level.m_213780_(), pos, wart);
		assertSame(SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get(), level.m_8055_(pos.m_7494_()).m_60734_());
		// After one growth the spot above is taken, so a second bone meal is refused.
		assertFalse(block.m_7370_(level, pos, wart, false), "not with something on top");
		// With the chance at 0.0, all fifty success rolls must fail, which ties the roll to
		// PERSIMMON_WART_BLOCK_BONE_MEAL_CHANCE.
		SorcerousNetherCommonConfiguration.PERSIMMON_WART_BLOCK_BONE_MEAL_CHANCE.set(0.0);
		for (int i = 0; i < 50; i++)
			assertFalse(block.m_214167_(level, level.m_213780_(), pos, wart));
	}

	// --- bucklerine bush, volcanic moss, signs ---

	@Test
	void bushAgesOnRandomTicksUpToThree() {
		set(pos, SorcerousnetherModBlocks.BUCKLERINE_BUSH.get());
		int last = 0;
		// Two thousand random ticks leave ample room for all three steps. Each tick may raise the
		// age by at most one, and the final age must be 3.
		for (int i = 0; i < 2000; i++) {
			level.randomTick(pos);
			int age = level.m_8055_(pos).m_61143_(BucklerineBushBlock.AGE);
			assertTrue(age == last || age == last + 1, "one step at a time");
			last = age;
		}
		assertEquals(3, last);
	}

	@Test
	void volcanicMossDropsOnlyToShearsOrSilkTouch() {
		Block moss = SorcerousnetherModBlocks.VOLCANIC_MOSS.get();
		ServerPlayer player = player(3.5, 65, 0.5);
		// The first break is made with a bare main hand and must leave no item entity in the
		// level.
		moss.m_6240_(level, player, pos, moss.m_49966_(), null, player.m_21205_());
		assertTrue(level.entities().stream().noneMatch(e -> e instanceof ItemEntity), "bare hand: nothing");
		// A second break, with this item now in the main hand, must drop exactly one volcanic moss
		// next to pos.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_));
		moss.m_6240_(level, player, pos, moss.m_49966_(), null, player.m_21205_());
		List<ItemEntity> drops = level.m_45976_(ItemEntity.class, new net.minecraft.world.phys.AABB(pos).m_82400_(1));
		assertEquals(1, drops.size());
		assertSame(SorcerousnetherModItems.VOLCANIC_MOSS.get(), drops.get(0).m_32055_().m_41720_());
	}

	@Test
	void signBlocksMakeTheModsSignBlockEntities() {
		set(pos, SorcerousnetherModBlocks.PERSIMMON_SIGN.get());
		BlockEntity sign = level.m_7702_(pos);
		assertInstanceOf(SorcerousnetherModSignBlockEntity.class, sign);
		assertSame(SorcerousnetherModBlockEntities.SORCEROUSNETHER_SIGN.get(), sign.m_58903_());
		// The sign's block entity type must also accept the placed block state; the hanging sign
		// is checked the same way below.
		assertTrue(sign.m_58903_().m_155262_(level.m_8055_(pos)));
		set(pos, SorcerousnetherModBlocks.PERSIMMON_WALL_HANGING_SIGN.get());
		BlockEntity hanging = level.m_7702_(pos);
		assertInstanceOf(SorcerousnetherModHangingSignBlockEntity.class, hanging);
		assertSame(SorcerousnetherModBlockEntities.SORCEROUSNETHER_HANGING_SIGN.get(), hanging.m_58903_());
		assertTrue(hanging.m_58903_().m_155262_(level.m_8055_(pos)));
	}
}
