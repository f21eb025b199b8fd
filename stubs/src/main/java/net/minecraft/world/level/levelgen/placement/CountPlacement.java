// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public record CountPlacement(int count) implements PlacementModifier {
	/**
	 * No range check here; Minecraft's codec limits count to 0 to 256.
	 */
	public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }

	@Override
	public JsonObject toJson() {
		JsonObject json = PlacementModifier.ofType("minecraft:count");
		json.addProperty("count", count);
		return json;
	}
}
