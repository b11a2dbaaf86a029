// Bukkit stand-in.
package org.bukkit.command;

public class Command {
    final String name;
    CommandExecutor executor;

    public Command(String name) { this.name = name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * Arguments are always empty here; Bukkit passes the typed ones.
     */
    public boolean execute(CommandSender sender) { return executor.onCommand(sender, this, name, new String[0]); }
}
