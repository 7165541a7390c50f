// Stand-in for the Minecraft server (Bukkit API): what a player did in an interaction.
package org.bukkit.event.block;

public enum Action {
    /**
     * Only one constant, where Bukkit also has the left-click, air and physical actions.
     */
    RIGHT_CLICK_BLOCK
}
