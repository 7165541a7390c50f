// Stand-in for the Minecraft server (CraftBukkit v1_8_R3): a player, whose messages print as
// "[to <name>] <text>". With no world to look into, the block a player targets is the one last clicked.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class CraftPlayer implements Player {
    private final String name;
    private final EntityPlayer handle = new EntityPlayer();
    private Block target;
    private Inventory openInventory;

    public CraftPlayer(String name, World world) {
        this.name = name;
        this.target = world.getBlockAt(0, 64, 0);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /** Players here are not operators, and a permission that no one gave goes to operators alone. */
    @Override
    public boolean hasPermission(String permission) {
        return false;
    }

    public void setTargetBlock(Block target) {
        this.target = target;
    }

    @Override
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        // Both arguments are ignored, where Bukkit traces the player's line of sight up to
        // maxDistance through the transparent materials.
        return target;
    }

    /**
     * Gives an Inventory, null when nothing is open, where Bukkit gives an InventoryView that is
     * never null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    @Override
    public void closeInventory() {
        openInventory = null;
        Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
    }
}
