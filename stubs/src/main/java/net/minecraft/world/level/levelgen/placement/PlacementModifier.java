// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/**
 * Minecraft's is an abstract class that yields positions; this one only serializes.
 */
public interface PlacementModifier {
	JsonObject toJson();

	static JsonObject ofType(String type) {
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		return json;
	}
}
