// Stand-in for the Minecraft server internals (v1_8_R3): an entity with its id, place and name.
package net.minecraft.server.v1_8_R3;

public abstract class Entity {
    private static int lastId;

    private final int id = ++lastId;
    private final DataWatcher dataWatcher = new DataWatcher(this);
    public double locX;
    public double locY;
    public double locZ;
    public double lastX;
    public double lastY;
    public double lastZ;
    String customName = "";
    boolean customNameVisible;
    boolean invisible;

    /**
     * The world argument is ignored in this stub, unlike the server's entity, which stores it.
     */
    protected Entity(World world) {
    }

    public int getId() {
        return id;
    }

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }
}
