// Stand-in for the Minecraft server (Bukkit API): a world by name; nothing is drawn or heard.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(new Location(this, x, y, z));
    }

    /**
     * Empty here, whereas Bukkit shows this effect to nearby players.
     */
    public void playEffect(Location location, Effect effect, int data) {
    }

    /**
     * Empty, whereas Bukkit plays the sound.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
                float offsetZ, float speed, int particleCount, int radius) {
        }
    }
}
