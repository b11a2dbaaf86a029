// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;

public class Player extends CommandSender {
    final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    Inventory openInventory;

    public Player(String name) { super(name); }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        // Bukkit sends no chat message when an inventory opens.
        sendMessage("opened " + inventory);
    }

    public Inventory getOpenInventory() { return openInventory; }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        sendMessage("effects " + effects.values());
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        sendMessage("effects " + effects.values());
    }

    public List<PotionEffect> getActivePotionEffects() { return List.copyOf(effects.values()); }
    /**
     * These return the player itself, where Bukkit returns a world and a location.
     */
    public Player getWorld() { return this; }
    public Player getLocation() { return this; }
    public void playSound(Player location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
}
