// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
	/**
	 * Written by hand here; Minecraft encodes configured features through a codec.
	 */
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("type", feature.name().toString());
		json.add("config", config.toJson());
		return json;
	}
}
