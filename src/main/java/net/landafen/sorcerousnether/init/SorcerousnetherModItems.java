/*
 * Registers the mod's items with Forge's item registry under the sorcerousnether namespace and, on
 * the physical client only, attaches a model property to the cursed wand. Most block items go
 * through small helpers. Each helper takes a block's RegistryObject, reuses its registry path as
 * the item name, and wraps the block in BlockItem, DoubleHighBlockItem, or a BlockItem with extra
 * chained properties. Custom items, signs and spawn eggs use their own suppliers. Every supplier
 * runs later, when the registry event fires, so the fields exist at class load but the items only
 * exist after registration.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.landafen.sorcerousnether.item.BucklerineShardItem;
import net.landafen.sorcerousnether.item.BuddingBucklerineItem;
import net.landafen.sorcerousnether.item.CursedOrbItem;
import net.landafen.sorcerousnether.item.CursedWandItem;
import net.landafen.sorcerousnether.item.EmptySorcerousVesselItem;
import net.landafen.sorcerousnether.item.GoldenBuddingBucklerineItem;
import net.landafen.sorcerousnether.item.LavaLilySeedsItem;
import net.landafen.sorcerousnether.item.LostPearlItem;
import net.landafen.sorcerousnether.item.MistFlaskItem;
import net.landafen.sorcerousnether.item.SorcerousMistBottleItem;
import net.landafen.sorcerousnether.item.SorcerousVesselItem;
import net.landafen.sorcerousnether.procedures.CursedWandIsUsingProcedure;

/**
 * Subscribes the static handlers below to the mod event bus in a client distribution only, so
 * clientLoad never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class SorcerousnetherModItems {
    // This must stay the first field. Static fields initialise top to bottom, and the helper
    // methods called by later fields register on REGISTRY, so moving it lower would leave it null
    // when they run. Names must be unique within it, because DeferredRegister rejects a second
    // registration under the same name.
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "sorcerousnether");
    // The string is the item's registry path, which becomes its id
    // sorcerousnether:bucklerine_shard. Renaming it changes the id that saved worlds refer to.
    public static final RegistryObject<Item> BUCKLERINE_SHARD = REGISTRY.register("bucklerine_shard", () -> new BucklerineShardItem());
    // Block-backed items take their name from the block's id, so a block with path
    // bucklerine_glass yields item sorcerousnether:bucklerine_glass. getId() is known immediately,
    // while the Block itself is fetched only inside the supplier, after blocks have registered.
    public static final RegistryObject<Item> BUCKLERINE_GLASS = block(SorcerousnetherModBlocks.BUCKLERINE_GLASS);
    public static final RegistryObject<Item> BUCKLERINE_TRAPDOOR = block(SorcerousnetherModBlocks.BUCKLERINE_TRAPDOOR);
    // Doors go through doubleBlock so they get a DoubleHighBlockItem, the vanilla item type for
    // two-block-tall blocks, instead of a plain BlockItem.
    public static final RegistryObject<Item> BUCKLERINE_DOOR = doubleBlock(SorcerousnetherModBlocks.BUCKLERINE_DOOR);
    public static final RegistryObject<Item> BUDDING_BUCKLERINE = REGISTRY.register("budding_bucklerine", () -> new BuddingBucklerineItem());
    public static final RegistryObject<Item> BLACK_NETHER_BRICKS = block(SorcerousnetherModBlocks.BLACK_NETHER_BRICKS);
    public static final RegistryObject<Item> BLACK_NETHER_BRICK_STAIRS = block(SorcerousnetherModBlocks.BLACK_NETHER_BRICK_STAIRS);
    public static final RegistryObject<Item> BLACK_NETHER_BRICK_SLAB = block(SorcerousnetherModBlocks.BLACK_NETHER_BRICK_SLAB);
    public static final RegistryObject<Item> BLACK_NETHER_BRICK_WALL = block(SorcerousnetherModBlocks.BLACK_NETHER_BRICK_WALL);
    public static final RegistryObject<Item> BUCKLERINE_LAMP = block(SorcerousnetherModBlocks.BUCKLERINE_LAMP);
    public static final RegistryObject<Item> PERSIMMON_PLANKS = block(SorcerousnetherModBlocks.PERSIMMON_PLANKS);
    public static final RegistryObject<Item> STRIPPED_PERSIMMON_STEM = block(SorcerousnetherModBlocks.STRIPPED_PERSIMMON_STEM);
    public static final RegistryObject<Item> STRIPPED_PERSIMMON_HYPHAE = block(SorcerousnetherModBlocks.STRIPPED_PERSIMMON_HYPHAE);
    public static final RegistryObject<Item> PERSIMMON_STAIRS = block(SorcerousnetherModBlocks.PERSIMMON_STAIRS);
    public static final RegistryObject<Item> PERSIMMON_SLAB = block(SorcerousnetherModBlocks.PERSIMMON_SLAB);
    public static final RegistryObject<Item> PERSIMMON_FENCE = block(SorcerousnetherModBlocks.PERSIMMON_FENCE);
    public static final RegistryObject<Item> PERSIMMON_FENCE_GATE = block(SorcerousnetherModBlocks.PERSIMMON_FENCE_GATE);
    public static final RegistryObject<Item> PERSIMMON_DOOR = doubleBlock(SorcerousnetherModBlocks.PERSIMMON_DOOR);
    public static final RegistryObject<Item> PERSIMMON_TRAPDOOR = block(SorcerousnetherModBlocks.PERSIMMON_TRAPDOOR);
    public static final RegistryObject<Item> PERSIMMON_PRESSURE_PLATE = block(SorcerousnetherModBlocks.PERSIMMON_PRESSURE_PLATE);
    public static final RegistryObject<Item> PERSIMMON_BUTTON = block(SorcerousnetherModBlocks.PERSIMMON_BUTTON);
    public static final RegistryObject<Item> PERSIMMON_WART_BLOCK = block(SorcerousnetherModBlocks.PERSIMMON_WART_BLOCK);
    public static final RegistryObject<Item> LAVA_LILY_SEEDS = REGISTRY.register("lava_lily_seeds", () -> new LavaLilySeedsItem());
    public static final RegistryObject<Item> LAVA_LILY_STEM = block(SorcerousnetherModBlocks.LAVA_LILY_STEM);
    public static final RegistryObject<Item> LAVA_LILY = block(SorcerousnetherModBlocks.LAVA_LILY);
    public static final RegistryObject<Item> SORCEROUS_MIST_BOTTLE = REGISTRY.register("sorcerous_mist_bottle", () -> new SorcerousMistBottleItem());
    public static final RegistryObject<Item> MIST_FLASK = REGISTRY.register("mist_flask", () -> new MistFlaskItem());
    public static final RegistryObject<Item> GOLDEN_BUDDING_BUCKLERINE = REGISTRY.register("golden_budding_bucklerine", () -> new GoldenBuddingBucklerineItem());
    public static final RegistryObject<Item> BIOTITE = block(SorcerousnetherModBlocks.BIOTITE);
    public static final RegistryObject<Item> POLISHED_BIOTITE = block(SorcerousnetherModBlocks.POLISHED_BIOTITE);
    public static final RegistryObject<Item> BIOTITE_BRICKS = block(SorcerousnetherModBlocks.BIOTITE_BRICKS);
    public static final RegistryObject<Item> CHISELED_BIOTITE_BRICKS = block(SorcerousnetherModBlocks.CHISELED_BIOTITE_BRICKS);
    // ForgeSpawnEggItem takes the entity's RegistryObject as a supplier, so the entity type is
    // resolved after registration rather than at class load. The two ints are the egg's base and
    // spot colours.
    public static final RegistryObject<Item> LOST_SPAWN_EGG = REGISTRY.register("lost_spawn_egg", () -> new ForgeSpawnEggItem(SorcerousnetherModEntities.LOST, -15198183, -10326931, new Item.Properties()));
    public static final RegistryObject<Item> SORCEROUS_VESSEL = REGISTRY.register("sorcerous_vessel", () -> new SorcerousVesselItem());
    public static final RegistryObject<Item> EMPTY_SORCEROUS_VESSEL = REGISTRY.register("empty_sorcerous_vessel", () -> new EmptySorcerousVesselItem());
    public static final RegistryObject<Item> BIOTITE_STAIRS = block(SorcerousnetherModBlocks.BIOTITE_STAIRS);
    public static final RegistryObject<Item> BIOTITE_SLAB = block(SorcerousnetherModBlocks.BIOTITE_SLAB);
    public static final RegistryObject<Item> BIOTITE_WALL = block(SorcerousnetherModBlocks.BIOTITE_WALL);
    public static final RegistryObject<Item> POLISHED_BIOTITE_STAIRS = block(SorcerousnetherModBlocks.POLISHED_BIOTITE_STAIRS);
    public static final RegistryObject<Item> POLISHED_BIOTITE_SLAB = block(SorcerousnetherModBlocks.POLISHED_BIOTITE_SLAB);
    public static final RegistryObject<Item> POLISHED_BIOTITE_WALL = block(SorcerousnetherModBlocks.POLISHED_BIOTITE_WALL);
    public static final RegistryObject<Item> BIOTITE_BRICK_STAIRS = block(SorcerousnetherModBlocks.BIOTITE_BRICK_STAIRS);
    public static final RegistryObject<Item> BIOTITE_BRICK_SLAB = block(SorcerousnetherModBlocks.BIOTITE_BRICK_SLAB);
    public static final RegistryObject<Item> BIOTITE_BRICK_WALL = block(SorcerousnetherModBlocks.BIOTITE_BRICK_WALL);
    public static final RegistryObject<Item> CRACKED_BIOTITE_BRICKS = block(SorcerousnetherModBlocks.CRACKED_BIOTITE_BRICKS);
    public static final RegistryObject<Item> ROBUST_CHAIN = block(SorcerousnetherModBlocks.ROBUST_CHAIN);
    public static final RegistryObject<Item> CRACKED_BLACK_NETHER_BRICKS = block(SorcerousnetherModBlocks.CRACKED_BLACK_NETHER_BRICKS);
    public static final RegistryObject<Item> CHISELED_BLACK_NETHER_BRICKS = block(SorcerousnetherModBlocks.CHISELED_BLACK_NETHER_BRICKS);
    public static final RegistryObject<Item> LOST_PEARL = REGISTRY.register("lost_pearl", () -> new LostPearlItem());
    public static final RegistryObject<Item> WITHER_WAYFARER_SPAWN_EGG = REGISTRY.register("wither_wayfarer_spawn_egg", () -> new ForgeSpawnEggItem(SorcerousnetherModEntities.WITHER_WAYFARER, -15131879, -8430786, new Item.Properties()));
    public static final RegistryObject<Item> CURSED_ORB = REGISTRY.register("cursed_orb", () -> new CursedOrbItem());
    public static final RegistryObject<Item> CURSED_WAND = REGISTRY.register("cursed_wand", () -> new CursedWandItem());
    public static final RegistryObject<Item> PERSIMMON_STEM = fireResistantBlock(SorcerousnetherModBlocks.PERSIMMON_STEM);
    public static final RegistryObject<Item> PERSIMMON_HYPHAE = fireResistantBlock(SorcerousnetherModBlocks.PERSIMMON_HYPHAE);
    public static final RegistryObject<Item> VOLCANIC_MOSS = fireResistantBlock(SorcerousnetherModBlocks.VOLCANIC_MOSS);
    public static final RegistryObject<Item> PERSIMMON_FUNGUS = fireResistantBlock(SorcerousnetherModBlocks.PERSIMMON_FUNGUS);
    // SignItem takes the standing sign block before the wall sign block, and properties first.
    // HangingSignItem below takes its two blocks first and properties last, so the argument orders
    // differ between the two constructors.
    public static final RegistryObject<Item> PERSIMMON_SIGN = REGISTRY.register("persimmon_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16), SorcerousnetherModBlocks.PERSIMMON_SIGN.get(), SorcerousnetherModBlocks.PERSIMMON_WALL_SIGN.get()));
    public static final RegistryObject<Item> PERSIMMON_HANGING_SIGN = REGISTRY.register("persimmon_hanging_sign",
            () -> new HangingSignItem(SorcerousnetherModBlocks.PERSIMMON_HANGING_SIGN.get(), SorcerousnetherModBlocks.PERSIMMON_WALL_HANGING_SIGN.get(), new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> HEALING_INFUSED_LAVA_LILY = infusedLilyBlock(SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY);
    public static final RegistryObject<Item> STRENGTH_INFUSED_LAVA_LILY = infusedLilyBlock(SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY);
    public static final RegistryObject<Item> MOBILITY_INFUSED_LAVA_LILY = infusedLilyBlock(SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY);
    // Registered inline rather than through infusedLilyBlock because it also chains m_41486_(),
    // the same call fireResistantBlock adds, on top of m_41487_(1) and m_41503_(480).
    public static final RegistryObject<Item> FIRE_RESISTANCE_INFUSED_LAVA_LILY = REGISTRY.register(SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY.getId().m_135815_(),
            () -> new BlockItem(SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY.get(), new Item.Properties().m_41487_(1).m_41503_(480).m_41486_()));
    public static final RegistryObject<Item> GUARD_INFUSED_LAVA_LILY = infusedLilyBlock(SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY);
    public static final RegistryObject<Item> CONDUIT_INFUSED_LAVA_LILY = infusedLilyBlock(SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY);
    // The disease and curse lilies are inline because they pass 240 to m_41503_ where
    // infusedLilyBlock passes 480.
    public static final RegistryObject<Item> DISEASE_INFUSED_LAVA_LILY = REGISTRY.register(SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.getId().m_135815_(),
            () -> new BlockItem(SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.get(), new Item.Properties().m_41487_(1).m_41503_(240)));
    public static final RegistryObject<Item> CURSE_INFUSED_LAVA_LILY = REGISTRY.register(SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.getId().m_135815_(),
            () -> new BlockItem(SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.get(), new Item.Properties().m_41487_(1).m_41503_(240)));
    // "hatred" becomes item hatred_banner_pattern, tied to the banner pattern tag
    // sorcerousnether:hatred_banner_pattern.
    public static final RegistryObject<Item> HATRED_BANNER_PATTERN = bannerPatternItem("hatred");


    // Shared setup for the infused lilies whose properties match: m_41487_(1) and m_41503_(480).
    // Lilies that need other values are registered inline instead, so changing this helper affects
    // only the lilies that call it.
    private static RegistryObject<Item> infusedLilyBlock(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41487_(1).m_41503_(480)));
    }

    // Same as block, but chains m_41486_() onto the properties. Used for the persimmon stem,
    // hyphae, fungus and the volcanic moss items.
    private static RegistryObject<Item> fireResistantBlock(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41486_()));
    }

    // The tag key is built once, outside the supplier, and captured by it. Its path and the item's
    // path share the same "_banner_pattern" suffix, so the item and its tag always have matching
    // names.
    private static RegistryObject<Item> bannerPatternItem(String name) {
        TagKey<BannerPattern> bpTagKey = TagKey.m_203882_(Registries.f_256969_, new ResourceLocation("sorcerousnether", name + "_banner_pattern"));
        return REGISTRY.register(name + "_banner_pattern", () -> new BannerPatternItem(bpTagKey, new Item.Properties().m_41487_(1)));
    }

    // Plain BlockItem with default properties. The item name is the block's path
    // (getId().m_135815_()), so each block can back only one item registered this way.
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }

    // Same naming as block, but wraps the block in DoubleHighBlockItem.
    private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
    }

    // Runs once during client setup. The registered property is what item model overrides read to
    // switch the wand's model.
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // FMLClientSetupEvent handlers run in parallel across mods. enqueueWork defers the
        // registration to the main thread, because ItemProperties registration is not made for
        // concurrent access.
        event.enqueueWork(() -> {
            // Registered under sorcerousnether:cursed_wand_using. The callback is asked for a
            // value at render time, and the procedure's result is cast to float because the
            // property function must return one.
            ItemProperties.register(CURSED_WAND.get(), new ResourceLocation("sorcerousnether:cursed_wand_using"),
                    (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CursedWandIsUsingProcedure.execute(entity, itemStackToRender));
        });
    }
}
