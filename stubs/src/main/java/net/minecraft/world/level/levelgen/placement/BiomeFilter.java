// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/**
 * Filters nothing here; Minecraft's filter drops positions whose biome lacks the feature.
 */
public class BiomeFilter implements PlacementModifier {
	public static BiomeFilter m_191561_() { return new BiomeFilter(); }

	@Override
	public JsonObject toJson() { return PlacementModifier.ofType("minecraft:biome"); }
}
