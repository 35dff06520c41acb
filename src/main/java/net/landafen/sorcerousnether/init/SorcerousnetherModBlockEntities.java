/*
 * Registers the mod's block entity types in a Forge deferred register under the "sorcerousnether"
 * namespace, and ties each type to the blocks it may live in. The nine lily types go through the
 * private helper, which binds a single block. The two sign types call the builder directly so each
 * can bind both a standing block and a wall block. Every builder runs inside a supplier, so the
 * block RegistryObjects from SorcerousnetherModBlocks are only resolved when Forge registers block
 * entity types, after blocks exist; the register does nothing until it is attached to the mod
 * event bus.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.ConduitInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.CurseInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.DiseaseInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.FireResistanceInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.GuardInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.HealingInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.MobilityInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.SorcerousnetherModHangingSignBlockEntity;
import net.landafen.sorcerousnether.SorcerousnetherModSignBlockEntity;
import net.landafen.sorcerousnether.StrengthInfusedLavaLilyBlockEntity;
import net.landafen.sorcerousnether.block.entity.LavaLilyBlockEntity;

public class SorcerousnetherModBlockEntities {
	/**
	 * Declared before every other field because static initialisers run top to bottom; the
	 * register calls below would otherwise hit a null REGISTRY and fail class initialisation.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "sorcerousnether");
	/**
	 * The lily fields use a wildcard type because the helper accepts any supplier, so code reading
	 * them needs a cast to reach the concrete block entity class.
	 */
	public static final RegistryObject<BlockEntityType<?>> LAVA_LILY = register("lava_lily", SorcerousnetherModBlocks.LAVA_LILY, LavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> HEALING_INFUSED_LAVA_LILY = register("healing_infused_lava_lily", SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY, HealingInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> STRENGTH_INFUSED_LAVA_LILY = register("strength_infused_lava_lily", SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY, StrengthInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MOBILITY_INFUSED_LAVA_LILY = register("mobility_infused_lava_lily", SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY, MobilityInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FIRE_RESISTANCE_INFUSED_LAVA_LILY = register("fire_resistance_infused_lava_lily", SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY, FireResistanceInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GUARD_INFUSED_LAVA_LILY = register("guard_infused_lava_lily", SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY, GuardInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CONDUIT_INFUSED_LAVA_LILY = register("conduit_infused_lava_lily", SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY, ConduitInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DISEASE_INFUSED_LAVA_LILY = register("disease_infused_lava_lily", SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY, DiseaseInfusedLavaLilyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CURSE_INFUSED_LAVA_LILY = register("curse_infused_lava_lily", SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY, CurseInfusedLavaLilyBlockEntity::new);
	/**
	 * The standing and wall persimmon signs share this one type, so a sign block entity is valid
	 * in either block; signs for another wood would have to be listed in this call too.
	 */
	public static final RegistryObject<BlockEntityType<SorcerousnetherModSignBlockEntity>> SORCEROUSNETHER_SIGN = REGISTRY.register("sorcerousnether_sign", () -> BlockEntityType.Builder.m_155273_(SorcerousnetherModSignBlockEntity::new, SorcerousnetherModBlocks.PERSIMMON_SIGN.get(), SorcerousnetherModBlocks.PERSIMMON_WALL_SIGN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<SorcerousnetherModHangingSignBlockEntity>> SORCEROUSNETHER_HANGING_SIGN = REGISTRY.register("sorcerousnether_hanging_sign", () -> BlockEntityType.Builder.m_155273_(SorcerousnetherModHangingSignBlockEntity::new, SorcerousnetherModBlocks.PERSIMMON_HANGING_SIGN.get(), SorcerousnetherModBlocks.PERSIMMON_WALL_HANGING_SIGN.get()).m_58966_(null));

	/**
	 * Keeps block.get() inside the supplier so the block is only looked up when the type is built;
	 * calling get() directly here would run during class loading, before blocks are registered,
	 * and throw.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The null passed to build() is the data fixer type, which these mod types do not have.
		return REGISTRY.register(registryname,
				() -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
