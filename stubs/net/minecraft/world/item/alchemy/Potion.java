// Stand-in for the game (Minecraft 1.20.1): a potion: a list of effect instances.
package net.minecraft.world.item.alchemy;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Potion {
	@Nullable
	private final String name;
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this((String) null, effects);
	}

	public Potion(@Nullable String name, MobEffectInstance... effects) {
		this.name = name;
		this.effects = List.of(effects);
	}

	/** getName: the prefix and the potion's base name (its registry path when it has none) */
	public String m_43492_(String prefix) {
		return prefix + (name != null ? name : id().m_135815_());
	}

	/** getEffects */
	public List<MobEffectInstance> m_43488_() {
		return effects;
	}

	/** The id: a vanilla potion's, else the one it is registered under. */
	ResourceLocation id() {
		ResourceLocation id = Potions.idOf(this);
		if (id == null)
			id = ((ForgeRegistry<Potion>) ForgeRegistries.POTIONS).getKey(this);
		return id == null ? new ResourceLocation("empty") : id;
	}

	@Override
	public String toString() {
		return id().toString();
	}
}
