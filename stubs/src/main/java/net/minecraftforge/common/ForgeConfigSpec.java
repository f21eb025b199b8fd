// Stand-in for Forge 47.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;

import java.util.*;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	private final ConfigSpec spec;
	private final Map<List<String>, String> comments;
	private CommentedConfig config;

	private ForgeConfigSpec(ConfigSpec spec, Map<List<String>, String> comments) {
		this.spec = spec;
		this.comments = comments;
	}

	public void setConfig(CommentedConfig config) { this.config = config; }

	public int correct(CommentedConfig config) {
		int corrected = spec.correct(config);
		for (Map.Entry<List<String>, String> comment : comments.entrySet()) {
			if (!comment.getValue().equals(config.getComment(comment.getKey()))) {
				config.setComment(comment.getKey(), comment.getValue());
				corrected++;
			}
		}
		return corrected;
	}

	public static class Builder {
		private final ConfigSpec spec = new ConfigSpec();
		private final Map<List<String>, String> comments = new LinkedHashMap<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> path = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String name) {
			path.add(name);
			takeComment(List.copyOf(path));
			return this;
		}

		public Builder pop() {
			// An empty path fails here with an index error; Forge throws IllegalArgumentException.
			path.remove(path.size() - 1);
			return this;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return define(name, defaultValue, min, max, IntValue::new);
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return define(name, defaultValue, min, max, DoubleValue::new);
		}

		private <T extends Comparable<? super T>, V extends ConfigValue<T>> V define(String name, T defaultValue,
				T min, T max, Function<List<String>, V> factory) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			spec.defineInRange(valuePath, defaultValue, min, max);
			// The comment is stored as given; Forge also appends the allowed range to a ranged
			// value's comment.
			takeComment(valuePath);
			V value = factory.apply(valuePath);
			values.add(value);
			return value;
		}

		private void takeComment(List<String> at) {
			if (comment != null) {
				comments.put(at, comment);
				comment = null;
			}
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T object = consumer.apply(this);
			ForgeConfigSpec built = new ForgeConfigSpec(spec, comments);
			values.forEach(value -> value.spec = built);
			return Pair.of(object, built);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path) { this.path = path; }

		public T get() {
			if (spec.config == null) {
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			}
			return spec.config.get(path);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path) { super(path); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path) { super(path); }
	}
}
