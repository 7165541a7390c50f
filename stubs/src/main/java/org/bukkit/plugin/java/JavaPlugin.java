// Stand-in for the Minecraft server (Bukkit API): a plug-in's main class, given its data folder when loaded.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;

    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** The command of that name from plugin.yml, or null. */
    public PluginCommand getCommand(String name) {
        // Any plugin gets any command here, where Bukkit gives null for a command that another
        // plugin owns.
        return Bukkit.getServer().getPluginCommand(name);
    }

    public void onEnable() {
    }
}
