// Stand-in for the loader (Forge's event bus): marks a listener method.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * This stub has no priority or receiveCanceled elements, unlike Forge's annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
