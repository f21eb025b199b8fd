// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.*;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
	public JsonObject toJson() {
		JsonArray steps = new JsonArray();
		placement.forEach(step -> steps.add(step.toJson()));
		JsonObject json = new JsonObject();
		json.addProperty("feature", feature.key().location().toString());
		json.add("placement", steps);
		return json;
	}
}
