// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): reads a value from data (JSON here; decoding only).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Boolean> BOOL = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean() ? DataResult.success(json.getAsBoolean()) : DataResult.error("Not a boolean: " + json);
	Codec<Integer> INT = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber() ? DataResult.success(json.getAsInt()) : DataResult.error("Not a number: " + json);
	Codec<String> STRING = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() ? DataResult.success(json.getAsString()) : DataResult.error("Not a string: " + json);

	/** Stand-in primitive: decode from JSON. */
	DataResult<A> decodeJson(JsonElement json);

	static Codec<Integer> intRange(int min, int max) {
		return INT.flatXmap(value -> value >= min && value <= max ? DataResult.success(value) : DataResult.error("Value " + value + " outside of range [" + min + ":" + max + "]"));
	}

	default <S> Codec<S> flatXmap(Function<? super A, DataResult<S>> to) {
		return json -> decodeJson(json).flatMap(to);
	}

	/**
	 * The from function is ignored because this stub only decodes; the library's xmap uses it when
	 * encoding.
	 */
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return json -> decodeJson(json).map(to);
	}

	default MapCodec<A> fieldOf(String name) {
		return object -> object.has(name) ? decodeJson(object.get(name)) : DataResult.error("No key " + name + " in " + object);
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return object -> object.has(name) ? decodeJson(object.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return object -> object.has(name) ? decodeJson(object.get(name)) : DataResult.success(defaultValue);
	}

	/** A codec for objects whose fields the map codec reads. */
	static <A> Codec<A> of(MapCodec<A> fields) {
		return json -> json.isJsonObject() ? fields.decodeFields(json.getAsJsonObject()) : DataResult.error("Not an object: " + json);
	}

	static <A> Codec<A> unit(A value) {
		return json -> DataResult.success(value);
	}

}
