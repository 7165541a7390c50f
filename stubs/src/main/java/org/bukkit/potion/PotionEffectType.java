// Stand-in for the Minecraft server (Bukkit API): the 1.8 effects that potions give, by their ids.
package org.bukkit.potion;

public final class PotionEffectType {
    /**
     * Only the effects below are registered, so getById gives null for the other ids up to 23,
     * where Bukkit has an effect for each, and the constants are package-private, where Bukkit's
     * are public.
     */
    private static final PotionEffectType[] BY_ID = new PotionEffectType[24];

    static final PotionEffectType SPEED = new PotionEffectType(1);
    static final PotionEffectType SLOW = new PotionEffectType(2);
    static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType(5);
    static final PotionEffectType HEAL = new PotionEffectType(6);
    static final PotionEffectType HARM = new PotionEffectType(7);
    static final PotionEffectType JUMP = new PotionEffectType(8);
    static final PotionEffectType REGENERATION = new PotionEffectType(10);
    static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType(12);
    static final PotionEffectType WATER_BREATHING = new PotionEffectType(13);
    static final PotionEffectType INVISIBILITY = new PotionEffectType(14);
    static final PotionEffectType NIGHT_VISION = new PotionEffectType(16);
    static final PotionEffectType WEAKNESS = new PotionEffectType(18);
    static final PotionEffectType POISON = new PotionEffectType(19);

    private PotionEffectType(int id) {
        BY_ID[id] = this;
    }

    /** The effect of that id, or null. */
    public static PotionEffectType getById(int id) {
        return id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
    }
}
