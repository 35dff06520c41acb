/*
 * Declares the mod's blocks as entries in a Forge deferred block register under the
 * "sorcerousnether" namespace. Each entry pairs a registry name with a supplier that builds the
 * block, so no block object exists until Forge fires block registration, and each RegistryObject
 * field only yields its block after that. Most entries call a block class's no-argument
 * constructor, while the flower pot and the four persimmon signs are built here from vanilla
 * properties and explicit arguments. SorcerousnetherModBlockEntities reads several of these
 * fields, so renaming or removing one must be matched there.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.BucklerineBushBlock;
import net.landafen.sorcerousnether.ConduitInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.CurseInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.DiseaseInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.FireResistanceInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.GuardInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.HealingInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.MobilityInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.PersimmonFungusBlock;
import net.landafen.sorcerousnether.PersimmonHyphaeBlock;
import net.landafen.sorcerousnether.PersimmonStemBlock;
import net.landafen.sorcerousnether.SorcerousnetherModHangingSignBlock;
import net.landafen.sorcerousnether.SorcerousnetherModStandingSignBlock;
import net.landafen.sorcerousnether.SorcerousnetherModWallHangingSignBlock;
import net.landafen.sorcerousnether.SorcerousnetherModWallSignBlock;
import net.landafen.sorcerousnether.SorcerousnetherModWoodTypes;
import net.landafen.sorcerousnether.StrengthInfusedLavaLilyBlock;
import net.landafen.sorcerousnether.VolcanicMossBlock;
import net.landafen.sorcerousnether.block.BiotiteBlock;
import net.landafen.sorcerousnether.block.BiotiteBrickSlabBlock;
import net.landafen.sorcerousnether.block.BiotiteBrickStairsBlock;
import net.landafen.sorcerousnether.block.BiotiteBrickWallBlock;
import net.landafen.sorcerousnether.block.BiotiteBricksBlock;
import net.landafen.sorcerousnether.block.BiotiteSlabBlock;
import net.landafen.sorcerousnether.block.BiotiteStairsBlock;
import net.landafen.sorcerousnether.block.BiotiteWallBlock;
import net.landafen.sorcerousnether.block.BlackNetherBrickSlabBlock;
import net.landafen.sorcerousnether.block.BlackNetherBrickStairsBlock;
import net.landafen.sorcerousnether.block.BlackNetherBrickWallBlock;
import net.landafen.sorcerousnether.block.BlackNetherBricksBlock;
import net.landafen.sorcerousnether.block.BucklerineDoorBlock;
import net.landafen.sorcerousnether.block.BucklerineGlassBlock;
import net.landafen.sorcerousnether.block.BucklerineLampBlock;
import net.landafen.sorcerousnether.block.BucklerineTrapdoorBlock;
import net.landafen.sorcerousnether.block.ChiseledBiotiteBricksBlock;
import net.landafen.sorcerousnether.block.ChiseledBlackNetherBricksBlock;
import net.landafen.sorcerousnether.block.CrackedBiotiteBricksBlock;
import net.landafen.sorcerousnether.block.CrackedBlackNetherBricksBlock;
import net.landafen.sorcerousnether.block.LavaLilyBlock;
import net.landafen.sorcerousnether.block.LavaLilyStemBlock;
import net.landafen.sorcerousnether.block.PersimmonButtonBlock;
import net.landafen.sorcerousnether.block.PersimmonDoorBlock;
import net.landafen.sorcerousnether.block.PersimmonFenceBlock;
import net.landafen.sorcerousnether.block.PersimmonFenceGateBlock;
import net.landafen.sorcerousnether.block.PersimmonPlanksBlock;
import net.landafen.sorcerousnether.block.PersimmonPressurePlateBlock;
import net.landafen.sorcerousnether.block.PersimmonSlabBlock;
import net.landafen.sorcerousnether.block.PersimmonStairsBlock;
import net.landafen.sorcerousnether.block.PersimmonTrapdoorBlock;
import net.landafen.sorcerousnether.block.PersimmonWartBlockBlock;
import net.landafen.sorcerousnether.block.PolishedBiotiteBlock;
import net.landafen.sorcerousnether.block.PolishedBiotiteSlabBlock;
import net.landafen.sorcerousnether.block.PolishedBiotiteStairsBlock;
import net.landafen.sorcerousnether.block.PolishedBiotiteWallBlock;
import net.landafen.sorcerousnether.block.RobustChainBlock;
import net.landafen.sorcerousnether.block.StrippedPersimmonHyphaeBlock;
import net.landafen.sorcerousnether.block.StrippedPersimmonStemBlock;

/**
 * Holds only static fields; touching any of them loads the class, which creates every
 * RegistryObject at once but not the blocks themselves.
 */
public class SorcerousnetherModBlocks {
	/**
	 * Must stay first among the fields, because static initialisers run in order and each later
	 * field calls REGISTRY.register, which would throw a NullPointerException while this is still
	 * null.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "sorcerousnether");
	/**
	 * The string becomes the path of the block's id under the namespace above, and names must be
	 * unique within this register; the no-argument constructor means each block's settings live
	 * inside its own class.
	 */
	public static final RegistryObject<Block> BUCKLERINE_GLASS = REGISTRY.register("bucklerine_glass", () -> new BucklerineGlassBlock());
	public static final RegistryObject<Block> BUCKLERINE_TRAPDOOR = REGISTRY.register("bucklerine_trapdoor", () -> new BucklerineTrapdoorBlock());
	public static final RegistryObject<Block> BUCKLERINE_DOOR = REGISTRY.register("bucklerine_door", () -> new BucklerineDoorBlock());
	/**
	 * Black nether brick set with stairs, slab and wall; its cracked and chiseled variants are
	 * declared further down.
	 */
	public static final RegistryObject<Block> BLACK_NETHER_BRICKS = REGISTRY.register("black_nether_bricks", () -> new BlackNetherBricksBlock());
	public static final RegistryObject<Block> BLACK_NETHER_BRICK_STAIRS = REGISTRY.register("black_nether_brick_stairs", () -> new BlackNetherBrickStairsBlock());
	public static final RegistryObject<Block> BLACK_NETHER_BRICK_SLAB = REGISTRY.register("black_nether_brick_slab", () -> new BlackNetherBrickSlabBlock());
	public static final RegistryObject<Block> BLACK_NETHER_BRICK_WALL = REGISTRY.register("black_nether_brick_wall", () -> new BlackNetherBrickWallBlock());
	public static final RegistryObject<Block> BUCKLERINE_LAMP = REGISTRY.register("bucklerine_lamp", () -> new BucklerineLampBlock());
	/**
	 * The persimmon wood set spreads planks, stripped stem and hyphae, stairs, slab, fence, gate,
	 * door, trapdoor, plate and button across separate classes, so a setting meant to apply to the
	 * whole set must be changed in each class.
	 */
	public static final RegistryObject<Block> PERSIMMON_PLANKS = REGISTRY.register("persimmon_planks", () -> new PersimmonPlanksBlock());
	public static final RegistryObject<Block> STRIPPED_PERSIMMON_STEM = REGISTRY.register("stripped_persimmon_stem", () -> new StrippedPersimmonStemBlock());
	public static final RegistryObject<Block> STRIPPED_PERSIMMON_HYPHAE = REGISTRY.register("stripped_persimmon_hyphae", () -> new StrippedPersimmonHyphaeBlock());
	public static final RegistryObject<Block> PERSIMMON_STAIRS = REGISTRY.register("persimmon_stairs", () -> new PersimmonStairsBlock());
	public static final RegistryObject<Block> PERSIMMON_SLAB = REGISTRY.register("persimmon_slab", () -> new PersimmonSlabBlock());
	public static final RegistryObject<Block> PERSIMMON_FENCE = REGISTRY.register("persimmon_fence", () -> new PersimmonFenceBlock());
	public static final RegistryObject<Block> PERSIMMON_FENCE_GATE = REGISTRY.register("persimmon_fence_gate", () -> new PersimmonFenceGateBlock());
	public static final RegistryObject<Block> PERSIMMON_DOOR = REGISTRY.register("persimmon_door", () -> new PersimmonDoorBlock());
	public static final RegistryObject<Block> PERSIMMON_TRAPDOOR = REGISTRY.register("persimmon_trapdoor", () -> new PersimmonTrapdoorBlock());
	public static final RegistryObject<Block> PERSIMMON_PRESSURE_PLATE = REGISTRY.register("persimmon_pressure_plate", () -> new PersimmonPressurePlateBlock());
	public static final RegistryObject<Block> PERSIMMON_BUTTON = REGISTRY.register("persimmon_button", () -> new PersimmonButtonBlock());
	public static final RegistryObject<Block> PERSIMMON_WART_BLOCK = REGISTRY.register("persimmon_wart_block", () -> new PersimmonWartBlockBlock());
	/**
	 * The stem and the lily are separate blocks, and only LAVA_LILY, not the stem, is bound to a
	 * block entity type in SorcerousnetherModBlockEntities.
	 */
	public static final RegistryObject<Block> LAVA_LILY_STEM = REGISTRY.register("lava_lily_stem", () -> new LavaLilyStemBlock());
	/**
	 * Feeds the lava_lily block entity type, whose supplier calls get() on this field; that works
	 * because Forge registers blocks before block entity types.
	 */
	public static final RegistryObject<Block> LAVA_LILY = REGISTRY.register("lava_lily", () -> new LavaLilyBlock());
	/**
	 * Biotite set: raw, polished and brick bases, each with its own stairs, slab and wall entry;
	 * the chiseled and cracked bricks sit among the other entries.
	 */
	public static final RegistryObject<Block> BIOTITE = REGISTRY.register("biotite", () -> new BiotiteBlock());
	public static final RegistryObject<Block> POLISHED_BIOTITE = REGISTRY.register("polished_biotite", () -> new PolishedBiotiteBlock());
	public static final RegistryObject<Block> BIOTITE_BRICKS = REGISTRY.register("biotite_bricks", () -> new BiotiteBricksBlock());
	public static final RegistryObject<Block> CHISELED_BIOTITE_BRICKS = REGISTRY.register("chiseled_biotite_bricks", () -> new ChiseledBiotiteBricksBlock());
	public static final RegistryObject<Block> BIOTITE_STAIRS = REGISTRY.register("biotite_stairs", () -> new BiotiteStairsBlock());
	public static final RegistryObject<Block> BIOTITE_SLAB = REGISTRY.register("biotite_slab", () -> new BiotiteSlabBlock());
	public static final RegistryObject<Block> BIOTITE_WALL = REGISTRY.register("biotite_wall", () -> new BiotiteWallBlock());
	public static final RegistryObject<Block> POLISHED_BIOTITE_STAIRS = REGISTRY.register("polished_biotite_stairs", () -> new PolishedBiotiteStairsBlock());
	public static final RegistryObject<Block> POLISHED_BIOTITE_SLAB = REGISTRY.register("polished_biotite_slab", () -> new PolishedBiotiteSlabBlock());
	public static final RegistryObject<Block> POLISHED_BIOTITE_WALL = REGISTRY.register("polished_biotite_wall", () -> new PolishedBiotiteWallBlock());
	public static final RegistryObject<Block> BIOTITE_BRICK_STAIRS = REGISTRY.register("biotite_brick_stairs", () -> new BiotiteBrickStairsBlock());
	public static final RegistryObject<Block> BIOTITE_BRICK_SLAB = REGISTRY.register("biotite_brick_slab", () -> new BiotiteBrickSlabBlock());
	public static final RegistryObject<Block> BIOTITE_BRICK_WALL = REGISTRY.register("biotite_brick_wall", () -> new BiotiteBrickWallBlock());
	public static final RegistryObject<Block> CRACKED_BIOTITE_BRICKS = REGISTRY.register("cracked_biotite_bricks", () -> new CrackedBiotiteBricksBlock());
	public static final RegistryObject<Block> ROBUST_CHAIN = REGISTRY.register("robust_chain", () -> new RobustChainBlock());
	public static final RegistryObject<Block> CRACKED_BLACK_NETHER_BRICKS = REGISTRY.register("cracked_black_nether_bricks", () -> new CrackedBlackNetherBricksBlock());
	public static final RegistryObject<Block> CHISELED_BLACK_NETHER_BRICKS = REGISTRY.register("chiseled_black_nether_bricks", () -> new ChiseledBlackNetherBricksBlock());
	/**
	 * The bush, stem, hyphae, moss and fungus classes come from the root package rather than the
	 * block subpackage, as do the sign and infused lily classes.
	 */
	public static final RegistryObject<Block> BUCKLERINE_BUSH = REGISTRY.register("bucklerine_bush", () -> new BucklerineBushBlock());
	public static final RegistryObject<Block> PERSIMMON_STEM = REGISTRY.register("persimmon_stem", () -> new PersimmonStemBlock());
	public static final RegistryObject<Block> PERSIMMON_HYPHAE = REGISTRY.register("persimmon_hyphae", () -> new PersimmonHyphaeBlock());
	public static final RegistryObject<Block> VOLCANIC_MOSS = REGISTRY.register("volcanic_moss", () -> new VolcanicMossBlock());
	/**
	 * The pot entry reads this field only inside its supplier and passes the RegistryObject itself
	 * to FlowerPotBlock as the content supplier, so the fungus block is resolved lazily, not when
	 * either field is set.
	 */
	public static final RegistryObject<Block> PERSIMMON_FUNGUS = REGISTRY.register("persimmon_fungus", () -> new PersimmonFungusBlock());
	/**
	 * The first argument supplies the empty pot this filled pot belongs to; the cast only succeeds
	 * if that vanilla block is a FlowerPotBlock, and a mismatch would throw ClassCastException
	 * when the supplier is called. The properties start from another vanilla block with one
	 * further setting chained on.
	 */
	public static final RegistryObject<Block> POTTED_PERSIMMON_FUNGUS = REGISTRY.register("potted_persimmon_fungus", () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, SorcerousnetherModBlocks.PERSIMMON_FUNGUS, BlockBehaviour.Properties.m_60926_(Blocks.f_50725_).m_60955_()));
	/**
	 * All four persimmon signs pass the same MapColor and SorcerousnetherModWoodTypes.PERSIMMON,
	 * and only the vanilla block their properties start from differs; the standing and wall signs
	 * share one block entity type, while the two hanging signs share another.
	 */
	public static final RegistryObject<Block> PERSIMMON_SIGN = REGISTRY.register("persimmon_sign", () -> new SorcerousnetherModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50673_).m_284180_(MapColor.f_283750_), SorcerousnetherModWoodTypes.PERSIMMON));
	/**
	 * Paired with PERSIMMON_SIGN in the sorcerousnether_sign block entity type, so removing either
	 * block means changing that type's block list too.
	 */
	public static final RegistryObject<Block> PERSIMMON_WALL_SIGN = REGISTRY.register("persimmon_wall_sign", () -> new SorcerousnetherModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50675_).m_284180_(MapColor.f_283750_), SorcerousnetherModWoodTypes.PERSIMMON));
	/**
	 * Grouped with the wall hanging sign below under sorcerousnether_hanging_sign, a type separate
	 * from the plain signs.
	 */
	public static final RegistryObject<Block> PERSIMMON_HANGING_SIGN = REGISTRY.register("persimmon_hanging_sign", () -> new SorcerousnetherModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244147_).m_284180_(MapColor.f_283750_), SorcerousnetherModWoodTypes.PERSIMMON));
	public static final RegistryObject<Block> PERSIMMON_WALL_HANGING_SIGN = REGISTRY.register("persimmon_wall_hanging_sign", () -> new SorcerousnetherModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244281_).m_284180_(MapColor.f_283750_), SorcerousnetherModWoodTypes.PERSIMMON));
	/**
	 * Each of these eight infused lily fields feeds the block entity type of the same name in
	 * SorcerousnetherModBlockEntities, so a new infusion needs an entry here and a matching
	 * register call there.
	 */
	public static final RegistryObject<Block> HEALING_INFUSED_LAVA_LILY = REGISTRY.register("healing_infused_lava_lily", () -> new HealingInfusedLavaLilyBlock());
	public static final RegistryObject<Block> STRENGTH_INFUSED_LAVA_LILY = REGISTRY.register("strength_infused_lava_lily", () -> new StrengthInfusedLavaLilyBlock());
	public static final RegistryObject<Block> MOBILITY_INFUSED_LAVA_LILY = REGISTRY.register("mobility_infused_lava_lily", () -> new MobilityInfusedLavaLilyBlock());
	public static final RegistryObject<Block> FIRE_RESISTANCE_INFUSED_LAVA_LILY = REGISTRY.register("fire_resistance_infused_lava_lily", () -> new FireResistanceInfusedLavaLilyBlock());
	public static final RegistryObject<Block> GUARD_INFUSED_LAVA_LILY = REGISTRY.register("guard_infused_lava_lily", () -> new GuardInfusedLavaLilyBlock());
	public static final RegistryObject<Block> CONDUIT_INFUSED_LAVA_LILY = REGISTRY.register("conduit_infused_lava_lily", () -> new ConduitInfusedLavaLilyBlock());
	public static final RegistryObject<Block> DISEASE_INFUSED_LAVA_LILY = REGISTRY.register("disease_infused_lava_lily", () -> new DiseaseInfusedLavaLilyBlock());
	/**
	 * Field order only matters for REGISTRY itself: each supplier reads other fields only when
	 * Forge runs it, after this class has finished initialising.
	 */
	public static final RegistryObject<Block> CURSE_INFUSED_LAVA_LILY = REGISTRY.register("curse_infused_lava_lily", () -> new CurseInfusedLavaLilyBlock());
}
