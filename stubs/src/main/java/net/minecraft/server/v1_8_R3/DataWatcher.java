// Stand-in for the Minecraft server internals (v1_8_R3): the watched values of an entity, sent in metadata.
package net.minecraft.server.v1_8_R3;

/**
 * Holds no watched values, unlike the server's class.
 */
public class DataWatcher {
    final Entity entity;

    public DataWatcher(Entity entity) {
        this.entity = entity;
    }
}
