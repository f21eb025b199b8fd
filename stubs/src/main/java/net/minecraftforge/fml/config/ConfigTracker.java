// Stand-in for Forge 47.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new ArrayList<>();

	public void trackConfig(ModConfig config) { configs.add(config); }

	public void loadConfigs(ModConfig.Type type, Path configDir) {
		for (ModConfig config : configs) {
			if (config.getType() != type) { continue; }
			Path file = configDir.resolve(config.getFileName());
			try {
				Files.createDirectories(configDir);
			} catch (IOException e) {
				throw new UncheckedIOException("Failed loading config file " + file + " for modid " + config.getModId(), e);
			}
			CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance())
					.sync().preserveInsertionOrder().build();
			// No file watching, backup of broken files or loading event here, unlike Forge.
			data.load();
			if (config.getSpec().correct(data) > 0) { data.save(); }
			config.getSpec().setConfig(data);
		}
	}
}
