// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> shown = new ArrayList<>();
    final String name;

    public CommandSender(String name) { this.name = name; }
    /**
     * Only exact grants count; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) {
        shown.add(message);
        System.out.println(name + ": " + message);
    }
}
