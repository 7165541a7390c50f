// Stand-in for the Minecraft server (Bukkit API): the server console, which holds every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    @Override
    public String getName() {
        return "console";
    }

    @Override
    public void sendMessage(String message) {
        // Prints to standard output with a "[to console]" prefix, where the server writes the
        // plain message to its console log.
        System.out.println("[to console] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }
}
