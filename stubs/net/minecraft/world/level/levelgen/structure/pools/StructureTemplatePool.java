// Stand-in for the game (Minecraft 1.20.1): a pool of structure pieces, by id (its templates are data the mod does not ship).
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplatePool {
	/** CODEC: a pool named by its id */
	public static final Codec<Holder<StructureTemplatePool>> f_210555_ = Codec.STRING.xmap(id -> Holder.m_205709_(new StructureTemplatePool(new ResourceLocation(id))), holder -> holder.m_203334_().id.toString());

	private final ResourceLocation id;

	public StructureTemplatePool(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation id() {
		return id;
	}
}
