// Stand-in for the Minecraft server internals (v1_8_R3): an entity moved to its place, in 1/32 blocks.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityTeleport implements Packet {
    final int entityId;
    final int x;
    final int y;
    final int z;

    /**
     * Skips yaw, pitch and on-ground, unlike the server's packet.
     */
    public PacketPlayOutEntityTeleport(Entity entity) {
        entityId = entity.getId();
        x = MathHelper.floor(entity.locX * 32.0D);
        y = MathHelper.floor(entity.locY * 32.0D);
        z = MathHelper.floor(entity.locZ * 32.0D);
    }
}
