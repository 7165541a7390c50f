// Stand-in for the Minecraft server: the example that does a server's part. It reads plugin.yml from the
// plug-in jar on its class path, creates and enables the main class named there, then takes one action a line
// from standard input, each line one server tick:
//   <player> /<label> [args...]   or   console /<label> [args...]   runs the command
//   <player> join                 fires PlayerJoinEvent
//   <player> click <x> <y> <z>    right-clicks that block (PlayerInteractEvent)
//   <player> slot <n>             clicks that slot of the inventory the player has open, or of an empty one
//   <player> close                closes the player's inventory (InventoryCloseEvent)
// Usage: java -cp <plug-in jar>:<this jar>:<SnakeYAML> example.ExampleServer <data folder>
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ExampleServer {
    private ExampleServer() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: ExampleServer <data folder>");
            System.exit(2);
        }
        Map<?, ?> description;
        try (InputStream in = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalStateException("no plugin.yml on the class path");
            }
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        Server server = new Server();
        Bukkit.setServer(server);
        Object commands = description.get("commands");
        if (commands instanceof Map) {
            for (Object label : ((Map<?, ?>) commands).keySet()) {
                server.registerCommand(new PluginCommand(String.valueOf(label)));
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")))
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(args[0]));
        System.out.println("[INFO] Enabling " + name + " " + description.get("version"));
        try {
            // onEnable runs without an onLoad call first, unlike Bukkit, which calls onLoad on
            // each plug-in before enabling any.
            plugin.onEnable();
        } catch (Throwable thrown) {
            server.log("Error occurred while enabling " + name, thrown);
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                act(server, words);
            } catch (Throwable thrown) {
                server.log("Could not carry out '" + line.trim() + "' in " + name, thrown);
            }
            server.getScheduler().tick();
        }
    }

    private static void act(Server server, String[] words) {
        if (words.length > 1 && words[1].startsWith("/")) {
            CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : server.getPlayer(words[0]);
            String[] commandLine = Arrays.copyOfRange(words, 1, words.length);
            commandLine[0] = commandLine[0].substring(1);
            server.dispatchCommand(sender, String.join(" ", commandLine));
            return;
        }
        CraftPlayer player = server.getPlayer(words[0]);
        String action = words.length > 1 ? words[1] : "";
        switch (action) {
            case "join":
                server.getPluginManager().callEvent(new PlayerJoinEvent(player));
                break;
            case "click":
                Block block = server.getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                        Integer.parseInt(words[4]));
                player.setTargetBlock(block);
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
                break;
            case "slot":
                Inventory open = player.getOpenInventory();
                Inventory inventory = open != null ? open : server.createInventory(null, 36, "");
                server.getPluginManager().callEvent(new InventoryClickEvent(player, inventory,
                        Integer.parseInt(words[2])));
                break;
            case "close":
                player.closeInventory();
                break;
            default:
                System.out.println("Unknown action: " + String.join(" ", words));
        }
    }
}
