// Stand-in for Bukkit's PrepareItemCraftEvent: a player's crafting grid matches a recipe, or none.
package org.bukkit.event.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class PrepareItemCraftEvent extends Event {
    private final HumanEntity player;
    private final Recipe recipe;
    private final CraftingInventory inventory;

    public PrepareItemCraftEvent(HumanEntity player, Recipe recipe) {
        this.player = player;
        this.recipe = recipe;
        this.inventory = new CraftingInventory(recipe == null ? new ItemStack(Material.AIR) : recipe.getResult());
    }
    public Recipe getRecipe() { return recipe; }
    /**
     * A new view each call; Bukkit's event returns the one it holds.
     */
    public InventoryView getView() { return new InventoryView(player); }
    public CraftingInventory getInventory() { return inventory; }
    public List<HumanEntity> getViewers() { return Collections.singletonList(player); }
}
