// Stand-in for the Minecraft server internals (v1_8_R3): number helpers.
package net.minecraft.server.v1_8_R3;

public final class MathHelper {
    private MathHelper() {
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }
}
