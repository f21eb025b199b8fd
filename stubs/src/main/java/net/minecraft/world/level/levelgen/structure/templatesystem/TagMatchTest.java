// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record TagMatchTest(TagKey<Block> tag) implements RuleTest {
	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("predicate_type", "minecraft:tag_match");
		json.addProperty("tag", tag.location().toString());
		return json;
	}
}
