// Stand-in for Bukkit's HumanEntity: a named holder of permissions with an inventory.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    public HumanEntity(String name, Collection<String> permissions) { super(name, permissions); }
    public PlayerInventory getInventory() { return inventory; }
    public void closeInventory() { Bukkit.getServer().out.println("[" + getName() + "'s inventory closed]"); }
}
