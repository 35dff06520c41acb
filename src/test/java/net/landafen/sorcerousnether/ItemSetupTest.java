/*
 * Covers how the mod's items are set up, on a loaded mod and a new server level: creative tab
 * contents and order, brewing for blast resistance, composter chances and the potted fungus. It
 * also covers vessels that apply their potion from the inventory, names and tooltips from the lang
 * file, dispenser behaviours, and explosions that turn shards into budding bucklerine. Helpers
 * build potion-bearing stacks and spawn a player into the level; the vessel tests then advance the
 * level one tick at a time and read the player's effects and slots. Several tests change static
 * common configuration values and restore them in finally blocks, since those values outlive each
 * test instance.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.entity.ThrownMistFlaskEntity;
import net.landafen.sorcerousnether.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSourceImpl;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** Creative tab, brewing, composter and pot, sorcerous vessels, dispensers, explosions. */
class ItemSetupTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();

	static ItemStack potion(Item bottle, Potion potion) {
		// Writes the potion onto a new one-item stack of the given item, so the same helper makes
		// bottles of every kind and vessels.
		return PotionUtils.m_43549_(new ItemStack(bottle), potion);
	}

	static ItemStack vessel(Potion potion) {
		return potion(SorcerousnetherModItems.SORCEROUS_VESSEL.get(), potion);
	}

	ServerPlayer player() {
		// Each call adds a new player with a random profile id to the level, so tests never share
		// one.
		ServerPlayer player = new ServerPlayer(new MinecraftServer(), level, new GameProfile(UUID.randomUUID(), "tester"));
		level.m_7967_(player);
		return player;
	}

	/**
	 * Linear search on the item alone, ignoring count and tags; returns -1 when the item is
	 * absent.
	 */
	static int indexOf(List<ItemStack> items, Item item) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).m_41720_() == item)
				return i;
		return -1;
	}

	@Test
	void tabListsEntriesInOrderThenOneVesselPerPotion() {
		List<ItemStack> items = SorcerousnetherModTabs.SORCEROUS_NETHER.get().getDisplayItems();
		// The tab's first entry is the biotite block's item.
		assertEquals(SorcerousnetherModBlocks.BIOTITE.get().m_5456_(), items.get(0).m_41720_());
		// putBefore chain: stem, hyphae, stripped stem; putAfter chains after wart block and lava lily.
		Item[] order = {SorcerousnetherModItems.PERSIMMON_STEM.get(), SorcerousnetherModItems.PERSIMMON_HYPHAE.get(), SorcerousnetherModItems.STRIPPED_PERSIMMON_STEM.get()};
		// Each item must sit directly after the one before it.
		assertEquals(indexOf(items, order[0]) + 1, indexOf(items, order[1]));
		assertEquals(indexOf(items, order[1]) + 1, indexOf(items, order[2]));
		Item[] afterWart = {SorcerousnetherModItems.PERSIMMON_WART_BLOCK.get(), SorcerousnetherModItems.VOLCANIC_MOSS.get(), SorcerousnetherModItems.PERSIMMON_FUNGUS.get(),
				SorcerousnetherModItems.PERSIMMON_SIGN.get(), SorcerousnetherModItems.PERSIMMON_HANGING_SIGN.get(), SorcerousnetherModItems.LAVA_LILY_SEEDS.get(), SorcerousnetherModItems.LAVA_LILY.get(),
				SorcerousnetherModItems.HEALING_INFUSED_LAVA_LILY.get(), SorcerousnetherModItems.STRENGTH_INFUSED_LAVA_LILY.get(), SorcerousnetherModItems.MOBILITY_INFUSED_LAVA_LILY.get(),
				SorcerousnetherModItems.FIRE_RESISTANCE_INFUSED_LAVA_LILY.get(), SorcerousnetherModItems.GUARD_INFUSED_LAVA_LILY.get(), SorcerousnetherModItems.CONDUIT_INFUSED_LAVA_LILY.get(),
				SorcerousnetherModItems.DISEASE_INFUSED_LAVA_LILY.get(), SorcerousnetherModItems.CURSE_INFUSED_LAVA_LILY.get(), SorcerousnetherModItems.HATRED_BANNER_PATTERN.get(),
				SorcerousnetherModItems.LOST_SPAWN_EGG.get(), SorcerousnetherModItems.WITHER_WAYFARER_SPAWN_EGG.get()};
		// Every entry from the wart block on must match afterWart position by position, 18 in a
		// row.
		int start = indexOf(items, afterWart[0]);
		for (int i = 0; i < afterWart.length; i++)
			assertEquals(afterWart[i], items.get(start + i).m_41720_(), "entry " + i);
		// Whatever follows the 18 chained entries is taken as the vessel list, so vessels must
		// come last in the tab.
		List<ItemStack> vessels = items.subList(start + afterWart.length, items.size());
		// 44 vessels, one per potion: water first, long blast resistance last at index 43.
		assertEquals(44, vessels.size());
		assertTrue(vessels.stream().allMatch(s -> s.m_41720_() == SorcerousnetherModItems.SORCEROUS_VESSEL.get()));
		assertSame(Potions.f_43599_, PotionUtils.m_43579_(vessels.get(0)));
		assertSame(Potions.f_43581_, PotionUtils.m_43579_(vessels.get(25)));
		assertSame(SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get(), PotionUtils.m_43579_(vessels.get(43)));
	}

	@Test
	void brewingTellsPotionsApart() {
		ItemStack bud = new ItemStack(SorcerousnetherModItems.BUDDING_BUCKLERINE.get());
		ItemStack redstone = new ItemStack(Items.f_42451_);
		// An awkward potion brewed with budding bucklerine gives blast resistance.
		assertSame(SorcerousnetherModPotions.BLAST_RESISTANCE.get(), PotionUtils.m_43579_(BrewingRecipeRegistry.getOutput(potion(Items.f_42589_, Potions.f_43602_), bud)));
		// Redstone lengthens blast resistance and keeps the bottle item it came in.
		ItemStack longSplash = BrewingRecipeRegistry.getOutput(potion(Items.f_42736_, SorcerousnetherModPotions.BLAST_RESISTANCE.get()), redstone);
		assertSame(Items.f_42736_, longSplash.m_41720_());
		assertSame(SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get(), PotionUtils.m_43579_(longSplash));
		// Another potion, the wrong ingredient, or a lingering awkward potion brewed as drinkable: nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(potion(Items.f_42589_, Potions.f_43599_), bud).m_41619_());
		assertTrue(BrewingRecipeRegistry.getOutput(potion(Items.f_42589_, Potions.f_43602_), redstone).m_41619_());
		assertSame(Items.f_42739_, BrewingRecipeRegistry.getOutput(potion(Items.f_42739_, Potions.f_43602_), bud).m_41720_());
	}

	@Test
	void composterAndFlowerPotKnowTheModsEntries() {
		// Compost chances per item: 0.85, 0.65, 0.5 and 0.3.
		assertEquals(0.85f, ComposterBlock.f_51914_.get(SorcerousnetherModItems.PERSIMMON_WART_BLOCK.get()));
		assertEquals(0.65f, ComposterBlock.f_51914_.get(SorcerousnetherModItems.PERSIMMON_FUNGUS.get()));
		assertEquals(0.5f, ComposterBlock.f_51914_.get(SorcerousnetherModItems.VOLCANIC_MOSS.get()));
		assertEquals(0.3f, ComposterBlock.f_51914_.get(SorcerousnetherModItems.LAVA_LILY_SEEDS.get()));
		// The pot block's map of full pots, keyed by the fungus block's registry id, must lead to
		// the mod's potted fungus.
		assertSame(SorcerousnetherModBlocks.POTTED_PERSIMMON_FUNGUS.get(),
				((FlowerPotBlock) Blocks.f_50276_).getFullPotsView().get(SorcerousnetherModBlocks.PERSIMMON_FUNGUS.getId()).get());
	}

	@Test
	void vesselActivatesFromHotbarAndOtherSlotsOnlyWithConfig() {
		ServerPlayer player = player();
		// Slot 3 lies in the hotbar (slots 0 to 8); slot 20 is in the main inventory, outside it.
		player.m_150109_().f_35974_.set(3, vessel(SorcerousnetherModPotions.BLAST_RESISTANCE.get()));
		player.m_150109_().f_35974_.set(20, vessel(SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get()));
		level.m_8793_(() -> true);
		// 1800 ticks is 1:30; the delta of 1 allows for a tick already counted down.
		assertEquals(1800, player.m_21124_(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get()).m_19557_(), 1);
		// Using the hotbar vessel swaps it for an empty one.
		assertSame(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get(), player.m_150109_().f_35974_.get(3).m_41720_());
		// Slot 20 is outside the hotbar: with the effect gone it still waits while the config is off.
		player.m_21195_(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get());
		level.m_8793_(() -> true);
		assertFalse(player.m_21023_(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get()));
		// Turning the setting on lets the vessel in slot 20 act on the next tick; finally turns it
		// off again even if the tick throws.
		SorcerousNetherCommonConfiguration.SORCEROUS_VESSELS_WORK_IN_INVENTORY.set(true);
		try {
			level.m_8793_(() -> true);
		} finally {
			SorcerousNetherCommonConfiguration.SORCEROUS_VESSELS_WORK_IN_INVENTORY.set(false);
		}
		// Long blast resistance lasts more than 4000 ticks.
		assertTrue(player.m_21124_(SorcerousnetherModMobEffects.BLAST_RESISTANCE.get()).m_19557_() > 4000);
		assertSame(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get(), player.m_150109_().f_35974_.get(20).m_41720_());
	}

	@Test
	void vesselStackInHandShrinksAndGivesAnEmptyVessel() {
		ServerPlayer player = player();
		ItemStack stack = vessel(SorcerousnetherModPotions.BLAST_RESISTANCE.get());
		// Three vessels in one hand slot.
		stack.m_41764_(3);
		player.m_150109_().f_35976_.set(0, stack);
		level.m_8793_(() -> true);
		// One is used: the stack drops to 2 and an empty vessel is added to the inventory.
		assertEquals(2, player.m_21206_().m_41613_());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get())));
		// While the effect lasts the vessel waits.
		level.m_8793_(() -> true);
		assertEquals(2, player.m_21206_().m_41613_());
	}

	@Test
	void vesselNameAndTooltipsComeFromTheLangFile() {
		ItemStack vessel = vessel(SorcerousnetherModPotions.BLAST_RESISTANCE.get());
		// Water and awkward potions get their own name forms rather than the plain "of" pattern.
		assertEquals("Sorcerous Vessel of Blast Resistance", vessel.m_41786_().getString());
		assertEquals("Sorcerous Vessel of Water", vessel(Potions.f_43599_).m_41786_().getString());
		assertEquals("Awkward Sorcerous Vessel", vessel(Potions.f_43602_).m_41786_().getString());
		List<Component> lines = new ArrayList<>();
		vessel.m_41720_().m_7373_(vessel, level, lines, TooltipFlag.f_256752_);
		// getString keeps the section-sign colour codes, so they are part of the expected text.
		assertEquals("\u00A78Hold \u00A7b[Shift]\u00A78 for more information", lines.get(0).getString());
		// The last tooltip line is the effect with its duration, 1800 ticks shown as 1:30.
		assertEquals("Blast Resistance (1:30)", lines.get(lines.size() - 1).getString());
		lines.clear();
		ItemStack empty = new ItemStack(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get());
		empty.m_41720_().m_7373_(empty, level, lines, TooltipFlag.f_256752_);
		// The empty vessel's tooltip must be exactly these five lines, starting with a blank one.
		assertEquals(List.of("", "\u00A77Applies to:", "\u00A79 Potions", "\u00A77Ingredients:", "\u00A79 Sorcerous Mist Bottle"), lines.stream().map(Component::getString).toList());
	}

	@Test
	void dispenserPlacesInfusedLilyKeepingDamageAndThrowsMistFlask() {
		BlockPos pos = new BlockPos(0, 64, 0);
		DispenserBlock dispenser = new DispenserBlock(BlockBehaviour.Properties.m_284310_());
		// Dispenser at the origin facing north, so it targets (0, 64, -1); stone is then set in
		// the cell below that target.
		level.m_7731_(pos, dispenser.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.NORTH), 3);
		level.m_7731_(new BlockPos(0, 63, -1), Blocks.f_50069_.m_49966_(), 3);
		ItemStack lily = new ItemStack(SorcerousnetherModItems.HEALING_INFUSED_LAVA_LILY.get());
		lily.m_41721_(100);
		// Runs the dispense behaviour registered for the lily directly, with the dispenser's
		// position as its source.
		dispenser.m_7216_(lily).m_6115_(new BlockSourceImpl(level, pos), lily);
		assertSame(SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get(), level.m_8055_(new BlockPos(0, 64, -1)).m_60734_());
		// The stack's damage value of 100 is carried into the placed block entity's persistent
		// data under "damage".
		assertEquals(100.0, level.m_7702_(new BlockPos(0, 64, -1)).getPersistentData().m_128459_("damage"));
		assertTrue(lily.m_41619_());
		// Facing up with no replaceable block above: nothing is placed and the lily stays.
		level.m_7731_(pos, dispenser.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.UP), 3);
		level.m_7731_(pos.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
		ItemStack second = new ItemStack(SorcerousnetherModItems.CURSE_INFUSED_LAVA_LILY.get());
		dispenser.m_7216_(second).m_6115_(new BlockSourceImpl(level, pos), second);
		// Nothing is placed, so the count stays at 1 and the stone remains.
		assertEquals(1, second.m_41613_());
		assertSame(Blocks.f_50069_, level.m_8055_(pos.m_7494_()).m_60734_());

		level.m_7731_(pos, dispenser.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST), 3);
		ItemStack flask = new ItemStack(SorcerousnetherModItems.MIST_FLASK.get(), 2);
		// Two flasks: one is thrown and one stays in the stack.
		dispenser.m_7216_(flask).m_6115_(new BlockSourceImpl(level, pos), flask);
		assertEquals(1, flask.m_41613_());
		ThrownMistFlaskEntity thrown = (ThrownMistFlaskEntity) level.entities().stream().filter(e -> e instanceof ThrownMistFlaskEntity).findFirst().orElseThrow();
		// The thrown flask starts at x 1.0 and moves east, in positive x.
		assertEquals(1.0, thrown.m_20185_());
		assertTrue(thrown.m_20184_().f_82479_ > 0);
	}

	@Test
	void explosionBudsShardsOnlyWithConfigOn() {
		// Five shards one block north of where both explosions go off.
		ItemEntity shards = new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(SorcerousnetherModItems.BUCKLERINE_SHARD.get(), 5));
		level.m_7967_(shards);
		// Off only for the first explosion; finally restores true, which the second explosion
		// relies on.
		SorcerousNetherCommonConfiguration.BUD_BUCKLERINE_BY_EXPLOSION.set(false);
		try {
			new Explosion(level, null, 0.5, 64, 1.5, 2f).m_46061_();
		} finally {
			SorcerousNetherCommonConfiguration.BUD_BUCKLERINE_BY_EXPLOSION.set(true);
		}
		assertSame(SorcerousnetherModItems.BUCKLERINE_SHARD.get(), shards.m_32055_().m_41720_());
		ItemEntity fresh = new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(SorcerousnetherModItems.BUCKLERINE_SHARD.get(), 5));
		level.m_7967_(fresh);
		new Explosion(level, null, 0.5, 64, 1.5, 2f).m_46061_();
		// With the setting on, the whole stack of 5 becomes budding bucklerine and the item entity
		// survives the blast.
		assertSame(SorcerousnetherModItems.BUDDING_BUCKLERINE.get(), fresh.m_32055_().m_41720_());
		assertEquals(5, fresh.m_32055_().m_41613_());
		assertFalse(fresh.m_213877_());
	}
}
