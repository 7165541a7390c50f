// Stand-in for the Minecraft server (Bukkit API): an inventory's title and the items in its slots.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    /**
     * The holder is not kept, so nothing here gives it back as Bukkit's getHolder does.
     */
    public Inventory(InventoryHolder holder, int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }
}
