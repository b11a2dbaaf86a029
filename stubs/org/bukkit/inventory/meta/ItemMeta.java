// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    final Set<ItemFlag> flags = new HashSet<>();
    String localizedName, displayName;
    List<String> lore;

    public String getLocalizedName() { return localizedName; }
    public void setLocalizedName(String name) { localizedName = name; }
    public void setDisplayName(String name) { displayName = name; }
    /**
     * Keeps the given list itself, where Bukkit stores a copy.
     */
    public void setLore(List<String> lore) { this.lore = lore; }
    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(List.of(itemFlags)); }

    public String toString() { return localizedName + " " + displayName + " " + lore + " " + flags; }
}
