// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
	public static class Builder {
		private final JsonArray pools = new JsonArray();

		/**
		 * Takes raw JSON here; Minecraft's builder takes a LootPool builder.
		 */
		public Builder withPool(JsonObject pool) {
			pools.add(pool);
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.add("pools", pools.deepCopy());
			return json;
		}
	}
}
