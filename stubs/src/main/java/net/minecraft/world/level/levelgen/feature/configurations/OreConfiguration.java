// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.*;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public record OreConfiguration(List<TargetBlockState> targets, int size, float discardChance) implements FeatureConfiguration {
	public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
		return new TargetBlockState(target, state);
	}

	@Override
	public JsonObject toJson() {
		JsonArray targetsJson = new JsonArray();
		for (TargetBlockState target : targets) {
			JsonObject state = new JsonObject();
			// Only Name is written; Minecraft's state codec also writes Properties when the state
			// has any.
			state.addProperty("Name", ForgeRegistries.BLOCKS.getKey(target.state().m_60734_()).toString());
			JsonObject entry = new JsonObject();
			entry.add("target", target.target().toJson());
			entry.add("state", state);
			targetsJson.add(entry);
		}
		JsonObject json = new JsonObject();
		json.add("targets", targetsJson);
		json.addProperty("size", size);
		json.addProperty("discard_chance_on_air_exposure", discardChance);
		return json;
	}

	public record TargetBlockState(RuleTest target, BlockState state) {
	}
}
