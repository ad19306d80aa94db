package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

// Stand-in for Bukkit's FileConfiguration.
public class FileConfiguration extends HashMap<String, Object> {

    public String getString(String path, String def) {
        return getOrDefault(path, def).toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Returns the raw list, unlike Bukkit, which converts entries.
     */
    public List<Integer> getIntegerList(String path) {
        return get(path) instanceof List list ? list : List.of();
    }
}
