// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): JSON as a data format.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
}
