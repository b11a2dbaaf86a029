// Bukkit stand-in.
package org.bukkit.inventory;

/**
 * Unlike Bukkit's Inventory interface, a record that reads and writes the given array directly.
 */
public record Inventory(String title, ItemStack[] items) {
    public String getTitle() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public String toString() { return title + " " + java.util.Arrays.toString(items); }
}
