// Stand-in for Bukkit's Item: a dropped item entity, named as its item is in-game.
package org.bukkit.entity;

import org.bukkit.Material;

public class Item {
    private final Material type;
    public Item(Material type) { this.type = type; }
    public String getName() { return type.displayName; }
}
