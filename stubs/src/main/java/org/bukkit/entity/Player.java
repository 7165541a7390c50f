// Stand-in for the Minecraft server (Bukkit API): a player on the server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
