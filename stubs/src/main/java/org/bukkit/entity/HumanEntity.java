// Stand-in for the Minecraft server (Bukkit API): a human, who may have an inventory open.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity {
    String getName();

    void openInventory(Inventory inventory);

    void closeInventory();
}
