// Stand-in for the Minecraft server (Bukkit API): the 1.8 potions, each with its data value and effect.
package org.bukkit.potion;

public enum PotionType {
    WATER(0, null),
    REGEN(1, PotionEffectType.REGENERATION),
    SPEED(2, PotionEffectType.SPEED),
    FIRE_RESISTANCE(3, PotionEffectType.FIRE_RESISTANCE),
    POISON(4, PotionEffectType.POISON),
    INSTANT_HEAL(5, PotionEffectType.HEAL),
    NIGHT_VISION(6, PotionEffectType.NIGHT_VISION),
    WEAKNESS(8, PotionEffectType.WEAKNESS),
    STRENGTH(9, PotionEffectType.INCREASE_DAMAGE),
    SLOWNESS(10, PotionEffectType.SLOW),
    JUMP(11, PotionEffectType.JUMP),
    INSTANT_DAMAGE(12, PotionEffectType.HARM),
    WATER_BREATHING(13, PotionEffectType.WATER_BREATHING),
    INVISIBILITY(14, PotionEffectType.INVISIBILITY);

    /**
     * A package-private field here, where Bukkit exposes the value through getDamageValue().
     */
    final int dataValue;
    private final PotionEffectType effect;

    PotionType(int dataValue, PotionEffectType effect) {
        this.dataValue = dataValue;
        this.effect = effect;
    }

    /** The potion that gives the effect; water for none, and null for one no potion gives. */
    public static PotionType getByEffect(PotionEffectType effect) {
        for (PotionType type : values()) {
            if (type.effect == effect) {
                return type;
            }
        }
        return null;
    }
}
