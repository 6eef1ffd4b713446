// Stand-in for Forge's ForgeConfigSpec, read with night-config.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

public record ForgeConfigSpec(List<ConfigValue<?>> values) {
    public void load(Path file) throws IOException {
        Config config = Config.inMemory();
        // A missing file leaves every value at its default and nothing is written, where Forge
        // creates the file.
        if (Files.exists(file)) try (Reader reader = Files.newBufferedReader(file)) { config = new TomlParser().parse(reader); }
        for (ConfigValue<?> value : values) value.set(config.get(value.path));
    }
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        /**
         * The comment is dropped; Forge writes it into the file.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return add(new BooleanValue(path, value)); }
        public IntValue defineInRange(String path, int value, int min, int max) { return add(new IntValue(path, value, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
    }
    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final int min, max;
        private T value;
        ConfigValue(String path, T value, int min, int max) { this.path = path; defaultValue = this.value = value; this.min = min; this.max = max; }
        public T get() { return value; }
        @SuppressWarnings("unchecked") void set(Object raw) { value = defaultValue.getClass().isInstance(raw) && !(raw instanceof Integer i && (i < min || i > max)) ? (T) raw : defaultValue; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean value) { super(path, value, 0, 0); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int value, int min, int max) { super(path, value, min, max); }
    }
}
