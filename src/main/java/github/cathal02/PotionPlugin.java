/*
 * Sets the plugin up on enable. It fills the map from config key names to effect types, registers
 * the click listener and both command executors, then writes the default config if none exists.
 * Each handler gets this instance, so all of them read the same config and the same map. Potion
 * keys missing from the map are reported as undefined when clicked.
 */
package github.cathal02;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public final class PotionPlugin extends JavaPlugin {

    Map<String, PotionEffectType> potionEffectDictionary = new HashMap<String, PotionEffectType>();

    @Override
    public void onEnable() {
        createItemDictionary();
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerClick(this), this);
        // getCommand returns null for a command not declared in plugin.yml, so "potion" and
        // "potionclear" must both be declared there.
        this.getCommand("potion").setExecutor(new PotionCommand(this));
        this.getCommand("potionclear").setExecutor(new PotionClearCommand(this));
        saveDefaultConfig();
    }

    /**
     * Keys must match the config's potion keys exactly, since HashMap lookup is case-sensitive.
     * For example, the config key "strength" resolves to INCREASE_DAMAGE.
     */
    private void createItemDictionary() {
        potionEffectDictionary.put("speed", PotionEffectType.SPEED);
        potionEffectDictionary.put("strength", PotionEffectType.INCREASE_DAMAGE);
        potionEffectDictionary.put("haste", PotionEffectType.FAST_DIGGING);
        potionEffectDictionary.put("nightvision", PotionEffectType.NIGHT_VISION);
        potionEffectDictionary.put("absorption", PotionEffectType.ABSORPTION);
        potionEffectDictionary.put("blindness", PotionEffectType.BLINDNESS);
        potionEffectDictionary.put("confusion", PotionEffectType.CONFUSION);
        potionEffectDictionary.put("resistance", PotionEffectType.DAMAGE_RESISTANCE);
        potionEffectDictionary.put("fireresistance", PotionEffectType.FIRE_RESISTANCE);
        potionEffectDictionary.put("weakness", PotionEffectType.WEAKNESS);
        potionEffectDictionary.put("hunger", PotionEffectType.HUNGER);
        potionEffectDictionary.put("jumpboost", PotionEffectType.JUMP);
        potionEffectDictionary.put("invisibility", PotionEffectType.INVISIBILITY);
        potionEffectDictionary.put("waterbreathing", PotionEffectType.WATER_BREATHING);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        this.reloadConfig();
    }

    /**
     * Returns the field itself, so callers share the plugin's live map.
     */
    public Map<String, PotionEffectType> getPotionDictionary() {
        return potionEffectDictionary;
    }

    /**
     * Uses the same '&' translation as PotionCommand's own no-permission message.
     */
    public String noPermission() {
        return ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("noPermission"));
    }

}
