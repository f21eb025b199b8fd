// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
	interface Builder { JsonObject toJson(); }
}
