package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin.
public abstract class JavaPlugin {

    public String dataFolder;

    public abstract void onEnable();

    public abstract void onDisable();

    public void saveDefaultConfig() {
        getConfig();
    }

    /**
     * Rereads the file each call, unlike Bukkit, which caches it and adds jar defaults.
     */
    public FileConfiguration getConfig() {
        Path file = Path.of(dataFolder, "config.yml");
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            }
            return new Yaml().loadAs(Files.readString(file), FileConfiguration.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
