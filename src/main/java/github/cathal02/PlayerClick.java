/*
 * Runs the potion menu's clicks. Any click in a view whose title equals the colour-translated
 * "menuName" is cancelled. A potion click is then checked against its own permission or the
 * wildcard. Its localized name, the config key written by PotionCommand, selects an effect from
 * the plugin's map, with level and duration from the config. A left click applies the effect and
 * any other click removes it.
 */
package github.cathal02;

import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerClick implements Listener {

    PotionPlugin plugin;

    public PlayerClick(PotionPlugin instance) {
        plugin = instance;
    }

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e) {
        // The title is translated exactly as PotionCommand.createInventory does it, so both must
        // keep reading the same "menuName" key or the menu will stop matching.
        if (e.getView().getTitle().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("menuName")))) {
            // Cancelling comes before every other check, so glass panes and empty slots cannot be
            // taken out of the menu either.
            e.setCancelled(true);
            final Player player = (Player) e.getWhoClicked();
            final ItemStack clicked = e.getCurrentItem();
            Map<String, PotionEffectType> potionDictionary = plugin.getPotionDictionary();
            String localName = "";
            if (clicked == null || clicked.getType() != Material.POTION) {
                return;
            } else {
                // The localized name holds the config key, e.g. "speed", which yields the
                // permission "potions.use.speed".
                localName = clicked.getItemMeta().getLocalizedName();
                if (!player.hasPermission("potions.use." + localName) && !player.hasPermission("potions.*")) {
                    player.sendMessage(plugin.noPermission());
                    return;
                }
            }

            if (potionDictionary.containsKey(localName)){
                PotionEffectType potionEffect = potionDictionary.get(clicked.getItemMeta().getLocalizedName());
                // getInt gives 0 for a missing path. The level is a zero-based amplifier (0 is
                // level I), and the duration is in ticks.
                int potionLevel = plugin.getConfig().getInt("potions." + clicked.getItemMeta().getLocalizedName() + ".level");
                int duration = plugin.getConfig().getInt("potions." + clicked.getItemMeta().getLocalizedName() + ".duration");
                // isLeftClick covers plain and shift left clicks. Right, middle and number-key
                // clicks all fall to removal.
                if (e.isLeftClick()) {
                    player.addPotionEffect(new PotionEffect(potionEffect, duration, potionLevel));
                    player.getWorld().playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1, 1);
                } else {
                    player.removePotionEffect(potionEffect);
                    player.getWorld().playSound(player.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 1);
                }
            } else {
                // A key that exists in the config but not in the dictionary ends here: the console
                // is told and no effect changes.
                System.out.println(ChatColor.RED + "Potion Effect: " + clicked.getItemMeta().getLocalizedName() + " is undefined!");
            }
        }
    }
}
