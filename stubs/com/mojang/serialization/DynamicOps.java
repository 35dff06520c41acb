// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): a data format codecs read (here only JSON).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
