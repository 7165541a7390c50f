// Stand-in for the Minecraft server internals (v1_8_R3): a living entity appears; its fields are filled in
// by whoever sends it.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet {
    private int entityId;
    private int type;
    private int x;
    private int y;
    private int z;
    private DataWatcher dataWatcher;
}
