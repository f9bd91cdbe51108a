// Stand-in for Bukkit's Recipe.
package org.bukkit.inventory;

/**
 * Bukkit's Recipe is an interface.
 */
public class Recipe {
    private final ItemStack result;
    public Recipe(ItemStack result) { this.result = result; }
    public ItemStack getResult() { return result; }
}
