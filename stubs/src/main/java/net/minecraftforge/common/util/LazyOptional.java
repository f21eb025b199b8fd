// Stand-in for Forge 47.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public final class LazyOptional<T> {
	private Supplier<? extends T> supplier;
	private T value;

	private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	public Optional<T> resolve() {
		if (supplier != null && value == null) { value = supplier.get(); }
		return supplier == null ? Optional.empty() : Optional.of(value);
	}

	/**
	 * Clears only; Forge's invalidate also notifies listeners added with addListener.
	 */
	public void invalidate() {
		supplier = null;
		value = null;
	}
}
