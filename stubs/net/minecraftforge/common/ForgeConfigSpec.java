// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Stream;

public record ForgeConfigSpec(Builder builder) {
    /** Reads the file, setting missing or invalid values to their defaults. */
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.of(file);
        config.load();
        builder.comments.forEach(config::setComment);
        for (ConfigValue<?> value : builder.values) {
            if (!value.valid.test(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
            }
            value.value = config.get(value.path);
        }
        config.save();
    }

    public static final class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            commented(List.copyOf(path));
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            // Forge's also appends the range to the comment; this keeps only the given one.
            return define(new IntValue(), name, defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return define(new ConfigValue<>(), name, defaultValue,
                    value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <V extends ConfigValue<?>> V define(V value, String name, Object defaultValue, Predicate<Object> valid) {
            value.path = commented(Stream.concat(path.stream(), Stream.of(name)).toList());
            value.defaultValue = defaultValue;
            value.valid = valid;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(this);
        }

        private List<String> commented(List<String> key) {
            comments.put(key, comment);
            comment = null;
            return key;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        Object defaultValue;
        Predicate<Object> valid;
        Object value;

        @SuppressWarnings("unchecked")
        public T get() {
            // Reading early throws NullPointerException here; Forge's throws
            // IllegalStateException.
            return (T) Objects.requireNonNull(value, () -> path + " read before its config is loaded");
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
    }
}
