// Bukkit stand-in.
package org.bukkit.inventory;

public enum ItemFlag { HIDE_POTION_EFFECTS }
