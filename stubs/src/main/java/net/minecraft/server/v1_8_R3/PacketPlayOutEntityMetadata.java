// Stand-in for the Minecraft server internals (v1_8_R3): an entity's watched values.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityMetadata implements Packet {
    final int entityId;
    final DataWatcher dataWatcher;
    final boolean all;

    public PacketPlayOutEntityMetadata(int entityId, DataWatcher dataWatcher, boolean all) {
        this.entityId = entityId;
        this.dataWatcher = dataWatcher;
        this.all = all;
    }
}
