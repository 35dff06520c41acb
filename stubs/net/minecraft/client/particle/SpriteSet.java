// Stand-in for the game (Minecraft 1.20.1): the sprites one particle type may draw.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** get: the sprite for this age of that lifetime */
	TextureAtlasSprite m_5819_(int age, int lifetime);

	/** get: one at random */
	TextureAtlasSprite m_213979_(RandomSource random);
}
