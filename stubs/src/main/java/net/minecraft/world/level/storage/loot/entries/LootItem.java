// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
	public static Builder m_79579_(ItemLike item) {
		return new Builder(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
	}

	/**
	 * Only functions can be added here; Minecraft's builder also takes conditions, weight and
	 * quality.
	 */
	public static class Builder extends LootPoolEntryContainer.Builder<Builder> implements FunctionUserBuilder<Builder> {
		private final JsonObject json = new JsonObject();
		private final JsonArray functions = new JsonArray();

		private Builder(String name) {
			json.addProperty("type", "minecraft:item");
			json.addProperty("name", name);
		}

		@Override
		public Builder m_79078_(LootItemFunction.Builder function) {
			functions.add(function.toJson());
			return this;
		}

		@Override
		public JsonObject toJson() {
			JsonObject out = json.deepCopy();
			if (!functions.isEmpty()) { out.add("functions", functions.deepCopy()); }
			return out;
		}
	}
}
