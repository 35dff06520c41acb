// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): a data-fixer type; the mod passes none.
package com.mojang.datafixers.types;

public interface Type<A> {
}
