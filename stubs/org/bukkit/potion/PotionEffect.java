// Bukkit stand-in.
package org.bukkit.potion;

/**
 * Holds no ambient or particle flags, unlike Bukkit's effect.
 */
public record PotionEffect(PotionEffectType getType, int duration, int amplifier) {}
