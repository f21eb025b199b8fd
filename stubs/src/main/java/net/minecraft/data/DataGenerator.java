// Stand-in for Minecraft 1.20.1 (with Forge's additions): collects data providers and runs them into one output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
	private final PackOutput packOutput;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path output) { this.packOutput = new PackOutput(output); }

	public PackOutput getPackOutput() { return packOutput; }

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) { providers.add(provider); }
		return provider;
	}

	public void run() throws IOException {
		for (DataProvider provider : providers) { provider.run(); }
	}
}
