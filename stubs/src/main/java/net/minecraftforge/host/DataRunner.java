// Stand-in for the host (Forge's data run): loads the mods, fires GatherDataEvent and runs every provider added.
package net.minecraftforge.host;

import java.io.IOException;
import java.nio.file.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.GatherDataEvent;

public final class DataRunner {
	public static void main(String[] args) throws IOException {
		generate(Host.load(Dist.DEDICATED_SERVER, Files.createTempDirectory("datagen")), Path.of(args[0]));
	}

	public static void generate(Host host, Path output) throws IOException {
		DataGenerator generator = new DataGenerator(output);
		host.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {
		}), true));
		generator.run();
	}
}
