// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

public abstract class LootPoolEntryContainer {
	public abstract static class Builder<T extends Builder<T>> { public abstract JsonObject toJson(); }
}
