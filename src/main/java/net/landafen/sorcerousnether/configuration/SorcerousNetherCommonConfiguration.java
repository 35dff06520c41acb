/*
 * Declares a Forge common configuration in a single static block. Each entry is defined on one
 * shared ForgeConfigSpec.Builder with a comment, a key and a default. Some entries also get a
 * range or an enum type. SPEC is built from that builder only after every entry is defined, so all
 * the ConfigValue handles belong to it.
 */
package net.landafen.sorcerousnether.configuration;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.landafen.sorcerousnether.InfusedLavaLilyDuration;

public class SorcerousNetherCommonConfiguration {

	/**
	 * Shared by every definition below; each comment call applies to the entry defined right after
	 * it.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ConfigValue<Boolean> BUD_BUCKLERINE_BY_EXPLOSION;
	public static final ConfigValue<Double> PERSIMMON_WART_BLOCK_BONE_MEAL_CHANCE;
	public static final ConfigValue<Boolean> LAVA_LILY_IGNITES;
	public static final ConfigValue<Integer> LAVA_LILY_PATCH_SIZE_MIN;
    public static final ConfigValue<Integer> LAVA_LILY_PATCH_SIZE_MAX;
    public static final ConfigValue<Double> LAVA_LILY_GROWTH_CHANCE;
    public static final ConfigValue<InfusedLavaLilyDuration> INFUSED_LAVA_LILY_DURATION;
    public static final ConfigValue<Double> INFUSED_LAVA_LILY_EFFECT_RADIUS;
    public static final ConfigValue<Double> LOST_PEARL_BREAK_CHANCE;
    public static final ConfigValue<Boolean> MIST_FLASK_AFFECTS_THROWER;
    public static final ConfigValue<Boolean> SORCEROUS_VESSELS_WORK_IN_INVENTORY;
    public static final ConfigValue<Boolean> DISABLE_LOST_DEATH_EFFECTS;
    public static final ConfigValue<Integer> CURSED_WAND_DRAW_TIME;
    public static final ConfigValue<Integer> CURSED_CHARGE_LIFETIME;
    public static final ConfigValue<Double> CASCADE_RADIUS;
    public static final ConfigValue<Integer> WITHERING_HARVEST_HEAL_AMOUNT;
    
	static {
		BUD_BUCKLERINE_BY_EXPLOSION = BUILDER
				.comment("Whether explosions turn Bucklerine Shards into Budding Bucklerine")
				.define("bud_bucklerine_by_explosion", true);
		// defineInRange limits this value to 0.0 through 1.0, with 0.5 as the default.
		PERSIMMON_WART_BLOCK_BONE_MEAL_CHANCE = BUILDER
				.comment("Probability of a fungus successfully growing on a persimmon wart block when using bonemeal")
				.defineInRange("persimmon_wart_block_bone_meal_chance", 0.5, 0.0, 1.0);
		LAVA_LILY_IGNITES = BUILDER
				.comment("Whether the Lava Lily block sets entities on fire upon collision")
				.define("lava_lily_ignites", true);
		// Plain define sets no bounds, and nothing here links this entry to
		// LAVA_LILY_PATCH_SIZE_MAX, so a pair such as 8 and 6 is accepted as written.
		LAVA_LILY_PATCH_SIZE_MIN = BUILDER
				.comment("The MINIMUM ammount of plants that spawn in a lava lily patch (Values below 1 behave like 1)")
				.define("lava_lily_patch_size_min", 2);
		LAVA_LILY_PATCH_SIZE_MAX = BUILDER
				.comment("The MAXIMUM ammount of plants that spawn in a lava lily patch")
				.define("lava_lily_patch_size_max", 6);
		LAVA_LILY_GROWTH_CHANCE = BUILDER
				.comment("The probability of a lava lily plant growing per random tick")
				.defineInRange("lava_lily_growth_chance", 0.25, 0.0, 1.0);
		// defineEnum holds one of the InfusedLavaLilyDuration constants and uses DEFAULT unless
		// the file sets another one.
		INFUSED_LAVA_LILY_DURATION = BUILDER
				.comment("The total duration of Infused Lava Lily blocks \nHALVED - 4 minutes \nDEFAULT - 8 minutes \nDOUBLED - 16 minutes")
				.defineEnum("infused_lava_lily_duration", InfusedLavaLilyDuration.DEFAULT);
		// A Double with no bounds; the default is 10.0.
		INFUSED_LAVA_LILY_EFFECT_RADIUS = BUILDER
				.comment("How far from an Infused Lava Lily do entities still obtain its effects")
				.define("infused_lava_lily_effect_radius", 10.0);
		LOST_PEARL_BREAK_CHANCE = BUILDER
				.comment("The probability of a lost pearl breaking upon use")
				.defineInRange("lost_pearl_break_chance", 0.10, 0.0, 1.0);
		MIST_FLASK_AFFECTS_THROWER = BUILDER
				.comment("Whether Mist Flask clouds should apply negative effects even to their thrower")
				.define("mist_flask_affects_thrower", false);
		SORCEROUS_VESSELS_WORK_IN_INVENTORY = BUILDER
				.comment("Whether Sorcerous Vessels activate in the entire inventory instead of just the hotbar")
				.define("sorcerous_vessels_work_in_inventory", false);
		DISABLE_LOST_DEATH_EFFECTS = BUILDER
				.comment("Prevents Losts from spawning a Mist Cloud upon death and makes them instead drop mist already in a bottle")
				.comment("Default setting (false) is highly recommended")
				.define("disable_lost_death_effects", false);
		// Bounded to 1 through 100 ticks, with 18 as the default.
		CURSED_WAND_DRAW_TIME = BUILDER
				.comment("How many ticks the Cursed Wand has to be drawn back before firing")
				.defineInRange("cursed_wand_draw_time", 18, 1, 100);
		// Defined with no bounds, so -1 and any other integer load unchanged; the default is 80.
		CURSED_CHARGE_LIFETIME = BUILDER
				.comment("The maximum amount of ticks a Cursed Charge can exist in the world before despawning")
				.comment("Value of -1 disables despawning")
				.define("cursed_charge_lifetime", 80);
		// A Double with no bounds; the default is 4.0.
		CASCADE_RADIUS = BUILDER
				.comment("The radius of the splash stun caused by the Cascade enchantment")
				.define("cascade_radius", 4.0);
		// Bounded to 0 through 1000, with 8 as the default.
		WITHERING_HARVEST_HEAL_AMOUNT = BUILDER
				.comment("The amount healed by the Withering Harvest enchantment")
				.defineInRange("withering_harvest_heal_amount", 8, 0, 1000);
		
		// Built after every entry, so SPEC contains all of them; an entry defined on BUILDER after
		// this call would not be part of it.
		SPEC = BUILDER.build();
	}
}
