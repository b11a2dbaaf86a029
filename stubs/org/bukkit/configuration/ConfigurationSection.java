// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.*;

public record ConfigurationSection(Map<String, Object> values) {
    Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
    public boolean getBoolean(String path) { return get(path) instanceof Boolean bool && bool; }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> map ? new ConfigurationSection((Map<String, Object>) map) : null;
    }

    /**
     * The deep flag is ignored: only top-level keys come back, while Bukkit with true also lists
     * nested paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }
}
