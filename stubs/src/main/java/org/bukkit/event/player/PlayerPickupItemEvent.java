// Stand-in for Bukkit's PlayerPickupItemEvent: a player picks up a dropped item.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerPickupItemEvent extends PlayerEvent {
    private final Item item;

    public PlayerPickupItemEvent(Player player, Item item) {
        super(player);
        this.item = item;
    }
    public Item getItem() { return item; }
}
