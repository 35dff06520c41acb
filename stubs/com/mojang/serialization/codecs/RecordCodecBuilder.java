// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): builds a codec for a record from its fields' codecs.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	/**
	 * Stored but never read in this decode-only stub; the library uses it to take the field out of
	 * a record when encoding.
	 */
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	DataResult<F> read(JsonObject object) {
		return field.decodeFields(object);
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> whole = builder.apply(new Instance<>());
		return whole.field;
	}

	/** What a record codec's builder function is handed. */
	public static final class Instance<O> {
		/**
		 * Only eight fields here, while the library groups one to sixteen.
		 */
		public <T1, T2, T3, T4, T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4,
				RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
			return new P8<>(t1, t2, t3, t4, t5, t6, t7, t8);
		}
	}

	@FunctionalInterface
	public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8);
	}

	/** Eight fields, read in order; the first error wins. */
	public record P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4,
			RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O> constructor) {
			MapCodec<O> whole = object -> t1.read(object).flatMap(v1 -> t2.read(object).flatMap(v2 -> t3.read(object).flatMap(v3 -> t4.read(object).flatMap(v4 -> t5.read(object)
					.flatMap(v5 -> t6.read(object).flatMap(v6 -> t7.read(object).flatMap(v7 -> t8.read(object).map(v8 -> constructor.apply(v1, v2, v3, v4, v5, v6, v7, v8)))))))));
			return new RecordCodecBuilder<>(whole, Function.identity());
		}
	}
}
