// Stand-in for Bukkit's PlayerInventory: one item a slot; legacy types find their 1.13+ items.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
    public final List<Material> items = new ArrayList<>();
    public boolean contains(Material type) { return items.contains(type.modern); }
    public void remove(Material type) { items.removeIf(item -> item == type.modern); }
}
