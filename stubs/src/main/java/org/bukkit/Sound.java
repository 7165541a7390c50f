// Stand-in for the Minecraft server (Bukkit API): a few of the 1.8 sounds, looked up by name.
package org.bukkit;

public enum Sound {
    CLICK, CHEST_OPEN, CHEST_CLOSE, LEVEL_UP, NOTE_PLING, NOTE_BASS, ORB_PICKUP, EXPLODE, FIREWORK_LAUNCH,
    FIREWORK_BLAST
}
