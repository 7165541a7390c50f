// Stand-in for the Minecraft server (Bukkit API): a potion, written onto an item as its data value.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion {
    private static final int SPLASH_BIT = 0x4000;

    private final PotionType type;
    private boolean splash;

    public Potion(PotionType type) {
        this.type = type;
    }

    public void setSplash(boolean splash) {
        this.splash = splash;
    }

    public void apply(ItemStack stack) {
        // Only the type's value and the splash bit are written, where Bukkit also writes the level
        // and extended bits.
        int value = type == null ? 0 : type.dataValue;
        stack.setDurability((short) (splash ? value | SPLASH_BIT : value));
    }
}
