// Stand-in for Bukkit's PlayerEditBookEvent: a player edits a book.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEditBookEvent extends PlayerEvent {
    public PlayerEditBookEvent(Player player) { super(player); }
}
