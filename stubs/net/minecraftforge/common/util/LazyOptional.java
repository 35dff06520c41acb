// Stand-in for the loader (Forge): a capability's value, present or not, made on first use.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	@Nullable
	private final Supplier<? extends T> supplier;
	private T value;

	private LazyOptional(@Nullable Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@Nullable
	private T getValue() {
		if (supplier != null && value == null)
			value = supplier.get();
		return value;
	}

	public boolean isPresent() {
		// The supplier runs here, and a null result counts as absent; Forge only checks that a
		// supplier exists and has not been invalidated.
		return getValue() != null;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T val = getValue();
		if (val != null)
			consumer.accept(val);
	}

	public T orElse(T other) {
		T val = getValue();
		return val != null ? val : other;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}
}
