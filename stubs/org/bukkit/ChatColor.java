// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    RED;

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, the code letter keeps its case.
        return text.replaceAll("\\Q" + altColorChar + "\\E([0-9a-fk-orA-FK-OR])", "§$1");
    }

    public String toString() { return "§c"; }
}
