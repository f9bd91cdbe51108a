// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Collection;

/**
 * Bukkit's Player is an interface, not a class.
 */
public class Player extends HumanEntity {
    public Player(String name, Collection<String> permissions) { super(name, permissions); }
}
