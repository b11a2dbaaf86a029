/*
 * Exercises the potion plugin against the stub server. Before each test the saved config is
 * deleted, a fresh server replaces the old one so listeners from earlier tests are dropped, and
 * the plugin is enabled. Commands run through the plugin's own command objects, and clicks go to
 * the server as events. Each check reads what a sender was shown, the player's open inventory or
 * its active effects. JUnit builds a new plugin and player for every test, but within a test the
 * player keeps its permissions and message log, so tests clear the log before counting messages.
 */
package github.cathal02;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.*;
import org.junit.jupiter.api.*;

class PotionPluginTest {
    static final Path CONFIG = Path.of("plugins/PotionPlugin/config.yml");
    static final List<String> NO_PERMISSION = List.of("§cYou may not do that.");
    static final String PLAYERS_ONLY = "§cYou must be a player to use this command!";
    PotionPlugin plugin = new PotionPlugin();
    Player player = new Player("alex");

    @BeforeEach
    void enable() throws Exception {
        // Deleting first makes the first test's existence check prove that enabling wrote the
        // config.
        Files.deleteIfExists(CONFIG);
        Bukkit.setServer(new Bukkit());
        plugin.onEnable();
    }

    void run(String command, CommandSender sender) {
        plugin.getCommand(command).execute(sender);
    }

    void openMenu(String... permissions) {
        // Every call also grants potions.open, and the log is cleared afterwards so later
        // assertions see only messages from clicks, not the stub's record of the menu opening.
        player.permissions.addAll(List.of(permissions));
        player.permissions.add("potions.open");
        run("potion", player);
        player.shown.clear();
    }

    /**
     * Reports whether any listener cancelled the click; false for left stands for any other click.
     */
    boolean cancelled(int slot, boolean left) throws Exception {
        var event = new InventoryClickEvent(player, slot, left);
        Bukkit.getServer().callEvent(event);
        return event.isCancelled();
    }

    @Test
    void enableWritesTheConfigOnceAndDisableRereadsIt() throws Exception {
        assertTrue(Files.exists(CONFIG));
        // The bundled values are cached first, so reading Edited at the end needs the second
        // plugin's enable to leave the edited file alone and onDisable to reread it.
        plugin.getConfig();
        Files.writeString(CONFIG, "menuName: Edited");
        new PotionPlugin().onEnable();
        plugin.onDisable();
        assertEquals("Edited", plugin.getConfig().getString("menuName"));
    }

    @Test
    void potionOpensTheMenu() {
        openMenu();
        var menu = player.getOpenInventory();
        assertEquals("§5§lPotions", menu.getTitle());
        // The stub prints a potion as type, localized name, display name, lore and flags, so slot
        // 10 holds speed with its lore and hidden effects.
        assertEquals("POTION speed §bSpeed [Run faster] [HIDE_POTION_EFFECTS]", menu.getItem(10).toString());
        // Index 35 requires the menu to have at least 36 slots.
        assertEquals("BLACK_STAINED_GLASS_PANE", menu.getItem(35).toString());
    }

    @Test
    void commandsAreRefusedWithoutPermissionAndToTheConsole() {
        var console = new CommandSender("console");
        run("potion", player);
        run("potion", console);
        run("potionclear", console);
        // The player lacking potions.open got one refusal; the console got the players-only line
        // once from each command.
        assertEquals(NO_PERMISSION, player.shown);
        assertEquals(List.of(PLAYERS_ONLY, PLAYERS_ONLY), console.shown);
    }

    @Test
    void clickNeedsPermissionAndLeftAppliesTheEffectOtherRemovesIt() throws Exception {
        openMenu();
        assertTrue(cancelled(10, true));
        // Both clicks are cancelled, yet the log holds one refusal, so slot 0 is blocked without a
        // message.
        assertTrue(cancelled(0, true));
        assertEquals(NO_PERMISSION, player.shown);
        player.permissions.add("potions.use.speed");
        cancelled(10, true);
        // Left click on slot 10 gives speed for 600 ticks at amplifier 1.
        assertEquals(List.of(new PotionEffect(PotionEffectType.SPEED, 600, 1)), player.getActivePotionEffects());
        cancelled(10, false);
        assertEquals(List.of(), player.getActivePotionEffects());
        // Counting from the refusal at 0, each click logs its effect change and then its sound,
        // putting the pling at 2 and the anvil at 4.
        assertEquals("sound BLOCK_NOTE_BLOCK_PLING", player.shown.get(2));
        assertEquals("sound BLOCK_ANVIL_BREAK", player.shown.get(4));
        player.permissions.add("potions.*");
        cancelled(11, true);
        // The right-click above emptied the list, so potions.* alone lets slot 11 add the single
        // effect.
        assertEquals(1, player.getActivePotionEffects().size());
        player.openInventory(Bukkit.createInventory(null, 9, "Chest"));
        // A click in another inventory, here a nine-slot chest, stays uncancelled.
        assertFalse(cancelled(0, true));
    }

    @Test
    void potionClearNeedsPermission() throws Exception {
        openMenu("potions.use.speed", "potions.use.haste");
        // Two effects are applied so the final check proves the whole list is cleared.
        cancelled(10, true);
        cancelled(12, true);
        player.shown.clear();
        run("potionclear", player);
        assertEquals(NO_PERMISSION, player.shown);
        player.permissions.add("potions.clear");
        run("potionclear", player);
        assertEquals(List.of(), player.getActivePotionEffects());
    }
}
