// Stand-in for the loader (Forge): a config's entries, built in order, each with its default; comments are not kept.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = List.copyOf(values);
	}

	public List<ConfigValue<?>> getValues() {
		return values;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		/**
		 * The comment is dropped in this stub, while Forge keeps it with the entry.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return add(new ConfigValue<>(path, defaultValue));
		}

		/**
		 * The range is ignored in this stub, while Forge uses it to correct values that fall
		 * outside.
		 */
		public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
			return add(new ConfigValue<>(path, defaultValue));
		}

		public ConfigValue<Double> defineInRange(String path, double defaultValue, double min, double max) {
			return add(new ConfigValue<>(path, defaultValue));
		}

		public <E extends Enum<E>> ConfigValue<E> defineEnum(String path, E defaultValue) {
			return add(new ConfigValue<>(path, defaultValue));
		}

		private <T> ConfigValue<T> add(ConfigValue<T> value) {
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private T value;

		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		/**
		 * This gives the default before any load, while Forge throws until its config is loaded.
		 */
		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}

		public T getDefault() {
			return defaultValue;
		}

		public String getPath() {
			return path;
		}
	}
}
