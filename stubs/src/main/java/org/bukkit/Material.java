// Stand-in for the Minecraft server (Bukkit API): a few of the 1.8 materials, with their numeric ids.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), CHEST(54), ENDER_CHEST(130), TRIPWIRE_HOOK(131), STAINED_GLASS_PANE(160), DIAMOND(264),
    IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276), POTION(373), EMERALD(388), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material of that id, or null. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
