// Stand-in for the Minecraft server (Bukkit API): whoever sends a command.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
