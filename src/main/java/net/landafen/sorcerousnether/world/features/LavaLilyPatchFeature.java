/*
 * Builds a lava lily patch during world generation by handing the level and the origin's block
 * coordinates to LavaLilyPatchBuilderProcedure. The procedure's boolean becomes the feature's own
 * placement result, and the feature holds no configuration of its own.
 */
package net.landafen.sorcerousnether.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.landafen.sorcerousnether.procedures.LavaLilyPatchBuilderProcedure;

/**
 * A patch of lava lilies on a lava lake; it places nothing where the procedure refuses the site.
 */
public class LavaLilyPatchFeature extends Feature<NoneFeatureConfiguration> {
	public LavaLilyPatchFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// The origin is split into three ints because the procedure takes coordinates, not a
		// position.
		return LavaLilyPatchBuilderProcedure.execute(world, x, y, z);
	}
}
