// Stand-in for the game (Minecraft 1.20.1): the vanilla damage type keys the mod names, and the damage type registry's contents.
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	private static final Map<ResourceKey<DamageType>, DamageType> VALUES = new LinkedHashMap<>();
	/** IN_FIRE */
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire", "inFire");
	/** GENERIC_KILL */
	public static final ResourceKey<DamageType> f_286979_ = key("generic_kill", "genericKill");
	/** MAGIC */
	public static final ResourceKey<DamageType> f_268515_ = key("magic", "magic");
	/** INDIRECT_MAGIC */
	public static final ResourceKey<DamageType> f_268530_ = key("indirect_magic", "indirectMagic");
	/** ARROW */
	public static final ResourceKey<DamageType> f_268739_ = key("arrow", "arrow");
	/** EXPLOSION */
	public static final ResourceKey<DamageType> f_268565_ = key("explosion", "explosion");
	/** PLAYER_EXPLOSION */
	public static final ResourceKey<DamageType> f_268448_ = key("player_explosion", "explosion.player");
	/** Stand-in: MOB_ATTACK and PLAYER_ATTACK, which only DamageSources names. */
	static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack", "mob");
	static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack", "player");

	static {
		RegistryAccess.bootstrap(Registries.f_268580_, (access, registry) -> VALUES.forEach(registry::register));
	}

	private static ResourceKey<DamageType> key(String name, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		VALUES.put(key, new DamageType(msgId));
		return key;
	}

	/** Stand-in: the one damage type object under this key, as every level's registry holds it. */
	static DamageType get(ResourceKey<DamageType> key) {
		return VALUES.get(key);
	}
}
