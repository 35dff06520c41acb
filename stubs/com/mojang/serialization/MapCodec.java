// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): reads a value from the fields of a data object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Function;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
	/** Stand-in primitive: decode from a JSON object's fields. */
	DataResult<A> decodeFields(JsonObject object);

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	default Codec<A> codec() {
		return Codec.of(this);
	}
}
