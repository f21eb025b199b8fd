// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;

public record UniformGenerator(float min, float max) implements NumberProvider {
	public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }

	@Override
	public JsonElement toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:uniform");
		json.addProperty("min", min);
		json.addProperty("max", max);
		return json;
	}
}
