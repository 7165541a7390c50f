// Stand-in for the Minecraft server internals (v1_8_R3): a world that entities are made in.
package net.minecraft.server.v1_8_R3;

public class World {
}
