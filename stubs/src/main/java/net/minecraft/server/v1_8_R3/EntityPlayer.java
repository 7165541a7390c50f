// Stand-in for the Minecraft server internals (v1_8_R3): a player entity and its connection.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public final PlayerConnection playerConnection = new PlayerConnection();
}
