// Stand-in for the Minecraft server (Bukkit API): something that happened, handed to the listeners.
package org.bukkit.event;

public abstract class Event {
}
