// Stand-in for the Minecraft server internals (v1_8_R3): an entity's move.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntity implements Packet {
    int entityId;
    byte dx;
    byte dy;
    byte dz;
    boolean onGround;

    public static class PacketPlayOutRelEntityMove extends PacketPlayOutEntity {
        public PacketPlayOutRelEntityMove(int entityId, byte dx, byte dy, byte dz, boolean onGround) {
            this.entityId = entityId;
            this.dx = dx;
            this.dy = dy;
            this.dz = dz;
            this.onGround = onGround;
        }
    }
}
