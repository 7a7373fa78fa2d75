/* Stand-in of the Minecraft server (Bukkit 1.8.8): a plug-in, made from its plugin.yml. */
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private String name;

    /** Host side: makes the plug-in that the plugin.yml of this class loader names, with its commands. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> yml;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) yml.get("name");
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yml.get("commands");
        if (commands != null) {
            commands.forEach((command, entry) -> Bukkit.commands.put(command,
                    new PluginCommand(command, entry == null ? null : (String) entry.get("usage"))));
        }
        return plugin;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public String getName() {
        return name;
    }

    public PluginCommand getCommand(String name) {
        // Bukkit lowercases the name and gives null for a command another plug-in owns; this stub
        // does neither.
        return Bukkit.getPluginCommand(name);
    }
}
