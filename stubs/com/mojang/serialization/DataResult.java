// Stand-in for the library (DataFixerUpper, shipped with the game Minecraft 1.20.1): a decoded value or the reason there is none.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public final class DataResult<R> {
	private final R result;
	private final String error;

	private DataResult(R result, String error) {
		this.result = result;
		this.error = error;
	}

	public static <R> DataResult<R> success(R result) {
		return new DataResult<>(result, null);
	}

	/**
	 * Errors keep no partial result, unlike the library's.
	 */
	public static <R> DataResult<R> error(String message) {
		return new DataResult<>(null, message);
	}

	public Optional<R> result() {
		return error == null ? Optional.ofNullable(result) : Optional.empty();
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return error == null ? success(function.apply(result)) : error(error);
	}

	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
		return error == null ? function.apply(result) : error(error);
	}
}
