// Stand-in for Minecraft 1.20.1.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
	private final Path root;

	public PackOutput(Path root) { this.root = root; }

	public Path dataJson(String kind, ResourceLocation id) {
		return root.resolve("data").resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
	}
}
