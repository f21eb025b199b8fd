// Stand-in for Minecraft 1.20.1.
package net.minecraft.data;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.*;

public interface DataProvider {
	void run() throws IOException;

	/**
	 * Writes compact, unsorted JSON directly, unlike the real cached, key-sorted, pretty output.
	 */
	static void saveStable(JsonElement json, Path path) throws IOException {
		Files.createDirectories(path.getParent());
		Files.writeString(path, json + "\n");
	}
}
