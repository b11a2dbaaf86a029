// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    final Player whoClicked;
    final int slot;
    final boolean leftClick;
    boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int slot, boolean leftClick) {
        this.whoClicked = whoClicked;
        this.slot = slot;
        this.leftClick = leftClick;
    }

    /**
     * Reads the clicker's inventory at call time; Bukkit's view is fixed when the event is made.
     */
    public Inventory getView() { return whoClicked.getOpenInventory(); }
    public Player getWhoClicked() { return whoClicked; }
    public ItemStack getCurrentItem() { return getView().getItem(slot); }
    public boolean isLeftClick() { return leftClick; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
