// Stand-in for the Minecraft server internals (v1_8_R3): a packet for a client.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
