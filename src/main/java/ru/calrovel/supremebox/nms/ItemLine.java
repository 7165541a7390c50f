/*
 * Wraps one ItemStack in a final field that has no accessor.
 */
package ru.calrovel.supremebox.nms;

import org.bukkit.inventory.ItemStack;

public class ItemLine {
    private final ItemStack item;

    public ItemLine(ItemStack item) {
        this.item = item;
    }
}
