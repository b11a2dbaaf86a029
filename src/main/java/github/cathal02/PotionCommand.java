/*
 * Opens the potion menu for players who hold "potions.open". Console senders get an error instead.
 * createInventory builds the menu from the "potions" config section. Each shown potion is placed
 * at its configured slot, with its config key stored as the localized name for PlayerClick to read
 * back. Every slot still empty is then filled with black glass panes.
 */
package github.cathal02;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PotionCommand implements CommandExecutor {

    PotionPlugin plugin;

    public PotionCommand(PotionPlugin _plugin) {
        plugin = _plugin;
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (sender instanceof Player) {
            final Player player = (Player) sender;

            if (!player.hasPermission("potions.open")) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("noPermission")));
                return true;
            }

            player.openInventory(createInventory(player));

        } else {
            sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
        }
        // Every path returns true, so Bukkit never prints the command's usage text.
        return true;
    }

    private Inventory createInventory(Player player) {
        final ConfigurationSection sec = plugin.getConfig().getConfigurationSection("potions");
        // Bukkit requires a chest inventory size that is a multiple of 9, from 9 to 54.
        final int inventorySize = plugin.getConfig().getInt("inventorySize");
        final String inventoryName = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("menuName"));
        final Inventory inventory = Bukkit.createInventory(null, inventorySize, inventoryName);

        // A "potions" section must exist, since getConfigurationSection returns null without one.
        // getKeys(false) lists only its direct children, e.g. "speed" and not "speed.level".
        for (final String key : sec.getKeys(false)) {
            // A key is skipped when its "enabled" is false or missing, since getBoolean defaults
            // to false. It is also skipped when display needs permission and the player has
            // neither the per-potion nor the wildcard node.
            if ((plugin.getConfig().getBoolean("requirePermissionToDisplayPotion") && !player.hasPermission("potions.use." +  key) && !player.hasPermission("potions.*"))|| !plugin.getConfig().getBoolean("potions." + key + ".enabled")) {
                continue;
            }
            final String name = ChatColor.translateAlternateColorCodes('&',
                    plugin.getConfig().getString("potions." + key + ".name"));
            final ItemStack potion = new ItemStack(Material.POTION);

            final ItemMeta potionMeta = potion.getItemMeta();
            // PlayerClick reads this key back to find the effect, the permission node and the
            // level and duration paths.
            potionMeta.setLocalizedName(key);

            potionMeta.setDisplayName(name);
            ArrayList<String> potionLore = new ArrayList<>();
            for (String lore : plugin.getConfig().getStringList("potions." + key + ".lore")) {
                potionLore.add(ChatColor.translateAlternateColorCodes('&', lore));
            }
            potionMeta.setLore(potionLore);

            // Hides the potion's effect lines on the item.
            potionMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);

            potion.setItemMeta(potionMeta);

            // A missing inventoryIndex reads as 0. Two keys sharing an index leave only the one
            // iterated last.
            inventory.setItem(plugin.getConfig().getInt("potions." + key + ".inventoryIndex"), potion);
        }

        final ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);

        // Fills only empty slots. With size 27 and three potions placed, 24 panes are set.
        for (int i = 0; i < inventorySize; i++) {
            if (inventory.getItem(i) == null) {
                inventory.setItem(i, glass);
            }
        }
        return inventory;
    }
}
