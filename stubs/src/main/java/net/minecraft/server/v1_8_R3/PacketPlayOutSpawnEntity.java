// Stand-in for the Minecraft server internals (v1_8_R3): an object entity appears.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntity implements Packet {
}
