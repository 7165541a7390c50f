// Stand-in for the Minecraft server internals (v1_8_R3): one entity riding another; its fields are filled in
// by whoever sends it.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutAttachEntity implements Packet {
    private int leash;
    private int passengerId;
    private int vehicleId;
}
