// Stand-in for the Minecraft server internals (v1_8_R3): an armour stand.
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends Entity {
    boolean gravity = true;
    boolean basePlate = true;

    public EntityArmorStand(World world) {
        super(world);
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public void setBasePlate(boolean basePlate) {
        this.basePlate = basePlate;
    }
}
