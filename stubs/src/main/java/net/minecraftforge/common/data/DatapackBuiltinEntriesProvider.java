// Stand-in for Forge 47.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	/**
	 * Only configured- and placed-feature registries get a writer here; Forge encodes entries of
	 * any datapack registry with that registry's codec.
	 */
	private static final Map<ResourceLocation, Function<Object, JsonObject>> CODECS = Map.of(
			Registries.f_256911_.location(), entry -> ((ConfiguredFeature<?, ?>) entry).toJson(),
			Registries.f_256988_.location(), entry -> ((PlacedFeature) entry).toJson());
	private final PackOutput output;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;

	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
										 RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.builder = builder;
		this.modIds = modIds;
	}

	@Override
	public void run() throws IOException {
		for (Map.Entry<ResourceKey<?>, Object> entry : builder.build().entrySet()) {
			ResourceKey<?> key = entry.getKey();
			if (modIds.contains(key.location().getNamespace())) {
				JsonObject json = CODECS.get(key.registry()).apply(entry.getValue());
				DataProvider.saveStable(json, output.dataJson(key.registry().getPath(), key.location()));
			}
		}
	}
}
