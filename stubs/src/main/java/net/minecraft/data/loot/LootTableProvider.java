// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
	}

	private final PackOutput output;
	private final List<SubProviderEntry> subProviders;

	/**
	 * requiredTables is ignored and no validation runs; the real provider reports missing or
	 * invalid tables.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
		this.output = output;
		this.subProviders = subProviders;
	}

	@Override
	public void run() throws IOException {
		Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
		for (SubProviderEntry entry : subProviders) {
			entry.provider().get().generate((id, table) -> {
				JsonObject json = table.toJson();
				json.addProperty("type", entry.paramSet().name().toString());
				json.addProperty("random_sequence", id.toString());
				// A repeated id replaces the earlier table, where the real provider throws.
				tables.put(id, json);
			});
		}
		for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet()) {
			DataProvider.saveStable(table.getValue(), output.dataJson("loot_tables", table.getKey()));
		}
	}
}
