// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	public interface RegistryBootstrap<T> { void run(BootstapContext<T> context); }

	private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

	public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
		bootstraps.put(registry, bootstrap);
		return this;
	}

	public Map<ResourceKey<?>, Object> build() {
		Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
		bootstraps.values().forEach(bootstrap -> run(bootstrap, entries));
		return entries;
	}

	private static <T> void run(RegistryBootstrap<T> bootstrap, Map<ResourceKey<?>, Object> entries) {
		bootstrap.run(new BootstapContext<>() {
			@Override
			public Holder<T> m_255272_(ResourceKey<T> key, T value) {
				entries.put(key, value);
				return new Holder<>(key);
			}

			@Override
			public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<S>> registry) {
				return key -> {
					// Only keys already registered by earlier bootstraps resolve, whatever
					// registry is asked for; the real builder also hands out references that are
					// bound later.
					if (!entries.containsKey(key)) { throw new IllegalStateException("Missing element " + key); }
					return new Holder<>(key);
				};
			}
		});
	}
}
