// Stand-in for the loader (Forge): the registries the mod names; the host registers them in this order.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	/**
	 * Each registry here starts empty and holds only what the mod registers, unlike Forge, whose
	 * registries also hold the game's own entries.
	 */
	public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(Registries.<Block>key("block"));
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(Registries.<Item>key("item"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(Registries.<MobEffect>key("mob_effect"));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(Registries.<SoundEvent>key("sound_event"));
	public static final IForgeRegistry<Potion> POTIONS = ForgeRegistry.of(Registries.<Potion>key("potion"));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = ForgeRegistry.of(Registries.<Enchantment>key("enchantment"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Registries.<EntityType<?>>key("entity_type"));
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(Registries.<BlockEntityType<?>>key("block_entity_type"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.of(Registries.<ParticleType<?>>key("particle_type"));
	public static final IForgeRegistry<Feature<?>> FEATURES = ForgeRegistry.of(Registries.<Feature<?>>key("worldgen/feature"));

	static {
		ForgeRegistry.of(Registries.f_256969_);
		ForgeRegistry.of(Registries.f_256938_);
		ForgeRegistry.of(Registries.f_279569_);
	}
}
