// Stand-in for Forge's ForgeConfigSpec: typed values read from a TOML file with night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** No file means defaults; a value that is missing, of another type or out of range falls back to its default. */
    public void load(Path file) throws IOException {
        Config config = Config.inMemory();
        if (Files.exists(file)) try (Reader reader = Files.newBufferedReader(file)) { config = new TomlParser().parse(reader); }
        for (ConfigValue<?> value : values) value.set(config.get(value.path));
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** The comment goes into the file that Forge writes; the stand-in writes none. */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private T value;

        ConfigValue(String path, T defaultValue, Predicate<Object> valid) { this.path = path; this.defaultValue = this.value = defaultValue; this.valid = valid; }

        public T get() { return value; }

        @SuppressWarnings("unchecked")
        void set(Object raw) { value = raw != null && valid.test(raw) ? (T) raw : defaultValue; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, raw -> raw instanceof Boolean); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, int min, int max) { super(path, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max); }
    }
}
