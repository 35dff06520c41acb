// Stand-in for the game (Minecraft 1.20.1): the vanilla potions under their vanilla ids, with their effects where the stand-in has the effect.
package net.minecraft.world.item.alchemy;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
	/**
	 * Vanilla potions are kept in this private map by id path, not in the game's potion registry.
	 * Several carry no effects here, such as night vision, invisibility, leaping, water breathing,
	 * healing, luck and slow falling; in the game each of these gives its effect.
	 */
	private static final Map<String, Potion> BY_ID = new LinkedHashMap<>();
	/** EMPTY */
	public static final Potion f_43598_ = vanilla("empty", "empty");
	/** WATER */
	public static final Potion f_43599_ = vanilla("water", "water");
	/** MUNDANE */
	public static final Potion f_43600_ = vanilla("mundane", "mundane");
	/** THICK */
	public static final Potion f_43601_ = vanilla("thick", "thick");
	/** AWKWARD */
	public static final Potion f_43602_ = vanilla("awkward", "awkward");
	/** NIGHT_VISION */
	public static final Potion f_43603_ = vanilla("night_vision", "night_vision");
	/** LONG_NIGHT_VISION */
	public static final Potion f_43604_ = vanilla("long_night_vision", "night_vision");
	/** INVISIBILITY */
	public static final Potion f_43605_ = vanilla("invisibility", "invisibility");
	/** LONG_INVISIBILITY */
	public static final Potion f_43606_ = vanilla("long_invisibility", "invisibility");
	/** LEAPING */
	public static final Potion f_43607_ = vanilla("leaping", "leaping");
	/** LONG_LEAPING */
	public static final Potion f_43608_ = vanilla("long_leaping", "leaping");
	/** STRONG_LEAPING */
	public static final Potion f_43609_ = vanilla("strong_leaping", "leaping");
	/** FIRE_RESISTANCE */
	public static final Potion f_43610_ = vanilla("fire_resistance", "fire_resistance", e(MobEffects.f_19607_, 3600, 0));
	/** LONG_FIRE_RESISTANCE */
	public static final Potion f_43611_ = vanilla("long_fire_resistance", "fire_resistance", e(MobEffects.f_19607_, 9600, 0));
	/** SWIFTNESS */
	public static final Potion f_43612_ = vanilla("swiftness", "swiftness", e(MobEffects.f_19596_, 3600, 0));
	/** LONG_SWIFTNESS */
	public static final Potion f_43613_ = vanilla("long_swiftness", "swiftness", e(MobEffects.f_19596_, 9600, 0));
	/** STRONG_SWIFTNESS */
	public static final Potion f_43614_ = vanilla("strong_swiftness", "swiftness", e(MobEffects.f_19596_, 1800, 1));
	/** SLOWNESS */
	public static final Potion f_43615_ = vanilla("slowness", "slowness", e(MobEffects.f_19597_, 1800, 0));
	/** LONG_SLOWNESS */
	public static final Potion f_43616_ = vanilla("long_slowness", "slowness", e(MobEffects.f_19597_, 4800, 0));
	/** STRONG_SLOWNESS */
	public static final Potion f_43617_ = vanilla("strong_slowness", "slowness", e(MobEffects.f_19597_, 400, 3));
	/** TURTLE_MASTER */
	public static final Potion f_43618_ = vanilla("turtle_master", "turtle_master", e(MobEffects.f_19597_, 400, 3), e(MobEffects.f_19606_, 400, 2));
	/** LONG_TURTLE_MASTER */
	public static final Potion f_43619_ = vanilla("long_turtle_master", "turtle_master", e(MobEffects.f_19597_, 800, 3), e(MobEffects.f_19606_, 800, 2));
	/** STRONG_TURTLE_MASTER */
	public static final Potion f_43620_ = vanilla("strong_turtle_master", "turtle_master", e(MobEffects.f_19597_, 400, 5), e(MobEffects.f_19606_, 400, 3));
	/** WATER_BREATHING */
	public static final Potion f_43621_ = vanilla("water_breathing", "water_breathing");
	/** LONG_WATER_BREATHING */
	public static final Potion f_43622_ = vanilla("long_water_breathing", "water_breathing");
	/** HEALING */
	public static final Potion f_43623_ = vanilla("healing", "healing");
	/** STRONG_HEALING */
	public static final Potion f_43581_ = vanilla("strong_healing", "healing");
	/** HARMING */
	public static final Potion f_43582_ = vanilla("harming", "harming", e(MobEffects.f_19602_, 1, 0));
	/** STRONG_HARMING */
	public static final Potion f_43583_ = vanilla("strong_harming", "harming", e(MobEffects.f_19602_, 1, 1));
	/** POISON */
	public static final Potion f_43584_ = vanilla("poison", "poison", e(MobEffects.f_19614_, 900, 0));
	/** LONG_POISON */
	public static final Potion f_43585_ = vanilla("long_poison", "poison", e(MobEffects.f_19614_, 1800, 0));
	/** STRONG_POISON */
	public static final Potion f_43586_ = vanilla("strong_poison", "poison", e(MobEffects.f_19614_, 432, 1));
	/** REGENERATION */
	public static final Potion f_43587_ = vanilla("regeneration", "regeneration", e(MobEffects.f_19605_, 900, 0));
	/** LONG_REGENERATION */
	public static final Potion f_43588_ = vanilla("long_regeneration", "regeneration", e(MobEffects.f_19605_, 1800, 0));
	/** STRONG_REGENERATION */
	public static final Potion f_43589_ = vanilla("strong_regeneration", "regeneration", e(MobEffects.f_19605_, 450, 1));
	/** STRENGTH */
	public static final Potion f_43590_ = vanilla("strength", "strength", e(MobEffects.f_19600_, 3600, 0));
	/** LONG_STRENGTH */
	public static final Potion f_43591_ = vanilla("long_strength", "strength", e(MobEffects.f_19600_, 9600, 0));
	/** STRONG_STRENGTH */
	public static final Potion f_43592_ = vanilla("strong_strength", "strength", e(MobEffects.f_19600_, 1800, 1));
	/** WEAKNESS */
	public static final Potion f_43593_ = vanilla("weakness", "weakness", e(MobEffects.f_19613_, 1800, 0));
	/** LONG_WEAKNESS */
	public static final Potion f_43594_ = vanilla("long_weakness", "weakness", e(MobEffects.f_19613_, 4800, 0));
	/** LUCK */
	public static final Potion f_43595_ = vanilla("luck", "luck");
	/** SLOW_FALLING */
	public static final Potion f_43596_ = vanilla("slow_falling", "slow_falling");
	/** LONG_SLOW_FALLING */
	public static final Potion f_43597_ = vanilla("long_slow_falling", "slow_falling");

	private static Potion vanilla(String id, String name, MobEffectInstance... effects) {
		Potion potion = new Potion(name, effects);
		BY_ID.put(id, potion);
		return potion;
	}

	private static MobEffectInstance e(MobEffect effect, int duration, int amplifier) {
		return new MobEffectInstance(effect, duration, amplifier);
	}

	/** The vanilla potion with this id, or null. */
	@Nullable
	static Potion byId(ResourceLocation id) {
		// An unknown id gives null here, where the game's defaulted potion registry gives the
		// empty potion.
		return "minecraft".equals(id.m_135827_()) ? BY_ID.get(id.m_135815_()) : null;
	}

	/** The id of a vanilla potion, or null for any other. */
	@Nullable
	static ResourceLocation idOf(Potion potion) {
		for (Map.Entry<String, Potion> entry : BY_ID.entrySet())
			if (entry.getValue() == potion)
				return new ResourceLocation(entry.getKey());
		return null;
	}
}
