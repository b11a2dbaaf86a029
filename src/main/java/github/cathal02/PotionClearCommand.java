/*
 * Handles a command that strips a player's potion effects: a player without potions.clear gets the
 * plugin's refusal message, one with it loses all active effects, and a non-player sender is told
 * only players may use it.
 */
package github.cathal02;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class PotionClearCommand implements CommandExecutor {

    PotionPlugin plugin;

    public PotionClearCommand(PotionPlugin _plugin) {
        plugin = _plugin;
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (sender instanceof Player) {
            final Player player = (Player) sender;

            if (!player.hasPermission("potions.clear")) {
                player.sendMessage(plugin.noPermission());
                return true;
            }

            // Removing by type clears that effect whatever its level or remaining duration.
            for (final PotionEffect effect : player.getActivePotionEffects()) {
                player.removePotionEffect(effect.getType());
            }

        } else {
            sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
        }
        // Every path returns true, so Bukkit never follows a refusal with the command's usage
        // text.
        return true;
    }
}
