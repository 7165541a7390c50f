// Stand-in for the Minecraft server (Bukkit API): the effects the plug-in plays.
package org.bukkit;

public enum Effect {
    SNOW_SHOVEL, HEART, COLOURED_DUST
}
