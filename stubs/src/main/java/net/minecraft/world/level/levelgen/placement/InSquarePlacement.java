// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class InSquarePlacement implements PlacementModifier {
	/**
	 * Moves nothing here; Minecraft's spreads x and z randomly within the chunk.
	 */
	public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }

	@Override
	public JsonObject toJson() { return PlacementModifier.ofType("minecraft:in_square"); }
}
