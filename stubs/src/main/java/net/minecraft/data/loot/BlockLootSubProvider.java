// Stand-in for Minecraft 1.20.1 (with Forge's getKnownBlocks): block loot tables, one for each known block.
package net.minecraft.data.loot;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	private static final String HAS_SILK_TOUCH = "{'condition':'minecraft:match_tool','predicate':{'enchantments':"
			+ "[{'enchantment':'minecraft:silk_touch','levels':{'min':1}}]}}";
	private final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();

	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
	}

	protected abstract void m_245660_();

	protected abstract Iterable<Block> getKnownBlocks();

	@Override
	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		m_245660_();
		for (Block block : getKnownBlocks()) {
			ResourceLocation id = tableId(block);
			LootTable.Builder table = tables.remove(id);
			if (table == null) {
				// A block listed twice fails here, and leftover tables for unknown blocks are
				// dropped; the real class skips repeats and throws on leftovers.
				throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
			}
			output.accept(id, table);
		}
	}

	protected void m_245724_(Block block) {
		m_246481_(block, self -> new LootTable.Builder().withPool(
				pool(LootItem.m_79579_(self).toJson(), json("condition", "minecraft:survives_explosion"))));
	}

	protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
		tables.put(tableId(block), factory.apply(block));
	}

	protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
		JsonObject self = LootItem.m_79579_(block).toJson();
		self.add("conditions", array(JsonParser.parseString(HAS_SILK_TOUCH)));
		JsonObject alternatives = json("type", "minecraft:alternatives");
		alternatives.add("children", array(self, otherwise.toJson()));
		return new LootTable.Builder().withPool(pool(alternatives, null));
	}

	protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
		// Always adds explosion_decay, ignoring item and the discarded constructor set; the real
		// method skips explosion-resistant items.
		return builder.m_79078_(() -> json("function", "minecraft:explosion_decay"));
	}

	private static ResourceLocation tableId(Block block) {
		ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
		return ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "blocks/" + name.getPath());
	}

	private static JsonObject pool(JsonObject entry, JsonObject condition) {
		JsonObject pool = new JsonObject();
		pool.addProperty("rolls", 1.0);
		pool.addProperty("bonus_rolls", 0.0);
		pool.add("entries", array(entry));
		if (condition != null) { pool.add("conditions", array(condition)); }
		return pool;
	}

	private static JsonObject json(String key, String value) {
		JsonObject json = new JsonObject();
		json.addProperty(key, value);
		return json;
	}

	private static JsonArray array(JsonElement... elements) {
		JsonArray array = new JsonArray();
		for (JsonElement element : elements) { array.add(element); }
		return array;
	}
}
