// Stand-in for the Minecraft server (Bukkit API): marks a listener's method that takes an event.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has no priority element, unlike Bukkit's, so handlers here run in no set order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
    /** When true, the method is not called for an event that is already cancelled. */
    boolean ignoreCancelled() default false;
}
