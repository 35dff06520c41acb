/*
 * A data-driven jigsaw structure. CODEC decodes its settings and passes them to the constructor.
 * m_214086_ picks a random column in the chunk, samples a start height and scans that column down
 * to a support block above sea level. It then hands that spot to JigsawPlacement, or yields no
 * structure if the scan fails. Terrain is adjusted with BEARD_BOX, and the type comes from
 * SorcerousnetherModStructureTypes.
 */
package net.landafen.sorcerousnether;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import org.jetbrains.annotations.NotNull;

/**
 * Jigsaw structure whose start is moved down to the first block, scanning down from the start
 * height, that has air above it and is soul sand or has a sturdy top face.
 */
public class NetherSurfaceStructure extends Structure {

    /**
     * The field names are the keys read from data; a size outside 0-7 or a
     * max_distance_from_center outside 1-128 makes decoding fail rather than being clamped.
     */
    public static final Codec<NetherSurfaceStructure> CODEC = RecordCodecBuilder.<NetherSurfaceStructure>mapCodec(
            instance -> instance.group(
                    m_226567_(instance),
                    StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(structure -> structure.startPool),
                    ResourceLocation.f_135803_.optionalFieldOf("start_jigsaw_name").forGetter(structure -> structure.startJigsawName),
                    Codec.intRange(0, 7).fieldOf("size").forGetter(structure -> structure.maxDepth),
                    HeightProvider.f_161970_.fieldOf("start_height").forGetter(structure -> structure.startHeight),
                    Codec.BOOL.fieldOf("use_expansion_hack").forGetter(structure -> structure.useExpansionHack),
                    Heightmap.Types.f_64274_.optionalFieldOf("project_start_to_heightmap").forGetter(structure -> structure.projectStartToHeightmap),
                    Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(structure -> structure.maxDistanceFromCenter)
            )
                    .apply(instance, NetherSurfaceStructure::new)
    ).codec();
    /**
     * Every field except startHeight is passed unchanged to JigsawPlacement; startHeight only sets
     * where the downward scan begins.
     */
    private final Holder<StructureTemplatePool> startPool;
    private final Optional<ResourceLocation> startJigsawName;
    private final int maxDepth;
    private final HeightProvider startHeight;
    private final boolean useExpansionHack;
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;

    public NetherSurfaceStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, Optional<ResourceLocation> startJigsawName, int maxDepth, HeightProvider startHeight, boolean useExpansionHack, Optional<Heightmap.Types> projectStartToHeightmap, int maxDistanceFromCenter) {
        super(settings);
        this.startPool = startPool;
        this.startJigsawName = startJigsawName;
        this.maxDepth = maxDepth;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    @Override
    public @NotNull Optional<Structure.GenerationStub> m_214086_(Structure.GenerationContext context) {
        WorldgenRandom random = context.f_226626_();
        // nextInt-style offsets of 0-15 are added to the chunk position's coordinates on both
        // axes.
        int x = context.f_226628_().m_45604_() + random.m_188503_(16);
        int z = context.f_226628_().m_45605_() + random.m_188503_(16);
        int seaLevel = context.f_226622_().m_6337_();
        WorldGenerationContext heightContext = new WorldGenerationContext(context.f_226622_(), context.f_226629_());
        // Sampled once; if this is at or below seaLevel, the loop never runs and no structure is
        // made.
        int y = this.startHeight.m_213859_(random, heightContext);
        // The column is read once, and every later check reads block states from it by y.
        NoiseColumn column = context.f_226622_().m_214184_(x, z, context.f_226629_(), context.f_226624_());
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(x, y, z);

        // Scan downwards for an air block resting on soul sand or a sturdy surface
        while(y > seaLevel) {
            BlockState state = column.m_183556_(y);
            // y is lowered before the check, so on a match y points at the support block. Example:
            // air at 70 over soul sand at 69 breaks with y = 69, and the start is placed at 69.
            --y;
            BlockState blockUnder = column.m_183556_(y);
            // The sturdy check uses EmptyBlockGetter, so it judges the state's own shape with
            // mutablePos set to the current y, not its real neighbours.
            if (state.m_60795_() && (blockUnder.m_60713_(Blocks.f_50135_) || blockUnder.m_60783_(EmptyBlockGetter.INSTANCE, mutablePos.m_142448_(y), Direction.UP))) {
                break;
            }
        }

        // A support block exactly at sea level is also rejected. Example: seaLevel 32, start 33: a
        // match at 32 breaks with y = 32, which fails this test.
        if (y <= seaLevel) {
            return Optional.empty();
        } else {
            BlockPos blockpos = new BlockPos(x, y, z);
            // JigsawPlacement's Optional is returned as it is.
            return JigsawPlacement.m_227238_(context, this.startPool, this.startJigsawName, this.maxDepth, blockpos, this.useExpansionHack, this.projectStartToHeightmap, this.maxDistanceFromCenter);
        }
    }

    @Override
    public TerrainAdjustment m_226620_() {
        return TerrainAdjustment.BEARD_BOX;
    }

    @Override
    public @NotNull StructureType<?> m_213658_() {
        return SorcerousnetherModStructureTypes.NETHER_SURFACE_STRUCTURE.get();
    }
}
