// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
    private final HumanEntity player;
    public InventoryView(HumanEntity player) { this.player = player; }
    public HumanEntity getPlayer() { return player; }
}
