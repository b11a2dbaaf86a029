// Bukkit API and server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static Bukkit server = new Bukkit();
    final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() { return server; }
    public static void setServer(Bukkit newServer) { server = newServer; }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in registration order with no priority or ignoreCancelled handling,
                // unlike Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * The owner is ignored here; Bukkit makes it the inventory holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, new ItemStack[size]); }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.DESCRIPTION.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console")));
        for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
            String[] words = input.nextLine().split(" ");
            CommandSender sender = senders.computeIfAbsent(words[0], Player::new);
            switch (words[1]) {
                case "grant" -> sender.permissions.add(words[2]);
                case "click" -> server.callEvent(new InventoryClickEvent((Player) sender, Integer.parseInt(words[2]), words[3].equals("left")));
                default -> plugin.getCommand(words[1].substring(1)).execute(sender);
            }
        }
        plugin.onDisable();
    }
}
