// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	private IForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.key = key; }

	@SuppressWarnings("unchecked")
	public static synchronized <V> IForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
		return (IForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new IForgeRegistry<>(key));
	}

	public static Collection<IForgeRegistry<?>> all() { return REGISTRIES.values(); }

	public void register(ResourceLocation name, V value) {
		if (entries.putIfAbsent(name, value) != null) {
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.location());
		}
	}

	/**
	 * An unknown name gives null here, while Forge's defaulted registries, such as blocks and
	 * items, give their default entry.
	 */
	public V getValue(ResourceLocation name) { return entries.get(name); }

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
			if (entry.getValue() == value) { return entry.getKey(); }
		}
		return null;
	}

	public Set<ResourceLocation> getKeys() { return entries.keySet(); }

	public Collection<V> getValues() { return entries.values(); }
}
