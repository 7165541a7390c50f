// Stand-in for the Minecraft server (Bukkit API): one world, the online players, the plug-ins'
// commands and listeners, a scheduler, and a log printed to standard output.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private static final int TRACE_LINES = 8;

    private final World world = new World("world");
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public World getWorld() {
        return world;
    }

    public Collection<CraftPlayer> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    /** The online player of that name; one not yet online comes online. */
    public CraftPlayer getPlayer(String name) {
        // Bukkit's getPlayer gives null when no online player has that name; this stub never gives
        // null.
        return players.computeIfAbsent(name, n -> new CraftPlayer(n, world));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }

    public void registerCommand(PluginCommand command) {
        commands.put(command.getName().toLowerCase(), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Logs an error as a server does: the message, the exception and the top of its stack trace. */
    public void log(String message, Throwable thrown) {
        System.out.println("[SEVERE] " + message);
        System.out.println(thrown);
        StackTraceElement[] trace = thrown.getStackTrace();
        for (int i = 0; i < Math.min(TRACE_LINES, trace.length); i++) {
            System.out.println("\tat " + trace[i]);
        }
        if (trace.length > TRACE_LINES) {
            System.out.println("\t... " + (trace.length - TRACE_LINES) + " more");
        }
    }
}
