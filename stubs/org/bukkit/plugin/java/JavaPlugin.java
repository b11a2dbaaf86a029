// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public static final Map<String, Object> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    final File configFile = new File("plugins/" + DESCRIPTION.get("name"), "config.yml");
    final Map<String, Command> commands = new HashMap<>();
    ConfigurationSection config;

    public void onEnable() {}
    public void onDisable() {}

    public Command getCommand(String name) {
        return ((Map<?, ?>) DESCRIPTION.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public ConfigurationSection getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Reads only the file, or the bundled file when it is absent; Bukkit also falls back to
        // bundled defaults for keys the file lacks.
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : JavaPlugin.class.getResourceAsStream("/config.yml")) {
            config = new ConfigurationSection(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
