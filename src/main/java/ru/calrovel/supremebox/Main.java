/*
 * Plug-in entry point. On enable it stores itself in the static instance, sets the supremebox
 * command's executor, constructs Listeners and runs Config's init.
 */
package ru.calrovel.supremebox;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

import ru.calrovel.supremebox.api.Hologram;

public class Main extends JavaPlugin {
    public static Main instance;
    public List<Hologram> holograms = new ArrayList<>();

    @Override
    public void onEnable() {
        instance = this;
        getCommand("supremebox").setExecutor(new Commands());
        new Listeners();
        new Config().init();
    }
}
