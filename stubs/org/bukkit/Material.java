// Bukkit stand-in.
package org.bukkit;

public enum Material { POTION, BLACK_STAINED_GLASS_PANE }
