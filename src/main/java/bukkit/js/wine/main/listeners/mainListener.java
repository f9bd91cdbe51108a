/*
 * Keeps players without the antibook bypass permission from editing, holding, picking up, dropping
 * or crafting book items. Each handler first checks that permission, then cancels the event or
 * strips LEGACY_BOOK_AND_QUILL and sometimes LEGACY_WRITTEN_BOOK from the inventory. It may then
 * send a templated admin message, with <player> replaced by the offender's name, to every online
 * admin, and a disallow message to the offender. Those two messages depend on enableadminmessages
 * and enablemessages each being "1". Only the crafting handler also checks the enabled flag.
 * Handlers read config through the plugin stored by the constructor, which also registers the
 * listener.
 */
package bukkit.js.wine.main.listeners;

import bukkit.js.wine.main.main;
import bukkit.js.wine.main.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class mainListener implements Listener {

    /**
     * Being static, the field is shared by every instance and holds the plugin passed to the most
     * recent constructor call.
     */
    private static main plugin;

    public mainListener(main plugin){
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onEditBook(PlayerEditBookEvent e){
        Player p = e.getPlayer();
        // Cancelling the edit event keeps the player's new pages from being applied to the book.
        if(!p.hasPermission("dupeprotect.antibook.bypass")){
            e.setCancelled(true);
            if(plugin.getConfig().getString("enableadminmessages").equals("1")){
                // The broadcast scans every online player, so each admin gets one message per
                // blocked edit.
                for(Player ap : plugin.getServer().getOnlinePlayers()){
                    if(ap.hasPermission("dupeprotect.antibook.admin")){
                        ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message").replace("<player>", p.getName())));
                    }
                }
            }
            if(plugin.getConfig().getString("enablemessages").equals("1"))
                p.sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message")));
        }
    }

    @EventHandler
    public void onHeldBook(PlayerItemHeldEvent e){
        Player p = e.getPlayer();
        if(!p.hasPermission("dupeprotect.antibook.bypass")) {
            // Cancelling a held-slot change keeps the player on their current slot, but only when
            // a LEGACY_BOOK_AND_QUILL is somewhere in the inventory.
            if (e.getPlayer().getInventory().contains(Material.LEGACY_BOOK_AND_QUILL)) {
                e.setCancelled(true);
                if (plugin.getConfig().getString("enableadminmessages").equals("1")) {
                    for (Player ap : plugin.getServer().getOnlinePlayers()) {
                        if (ap.hasPermission("dupeprotect.antibook.admin")) {
                            ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message").replace("<player>", p.getName())));
                        }
                    }
                }
                if (plugin.getConfig().getString("enablemessages").equals("1"))
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message")));

            }
            // These removals run on every slot change by a non-bypass player, whether or not the
            // check above matched, and they also strip written books.
            e.getPlayer().getInventory().remove(Material.LEGACY_BOOK_AND_QUILL);
            e.getPlayer().getInventory().remove(Material.LEGACY_WRITTEN_BOOK);
        }
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent e){
        Player p = e.getPlayer();
        if(!p.hasPermission("dupeprotect.antibook.bypass")) {
            // The match is on the item entity's name being exactly "Book and Quill", not on its
            // material.
            if(e.getItem().getName().equals("Book and Quill")){
                // Cancelling leaves the item on the ground, while book items already carried are
                // removed.
                e.setCancelled(true);
                e.getPlayer().getInventory().remove(Material.LEGACY_BOOK_AND_QUILL);
                e.getPlayer().getInventory().remove(Material.LEGACY_WRITTEN_BOOK);
                if (plugin.getConfig().getString("enableadminmessages").equals("1")) {
                    for (Player ap : plugin.getServer().getOnlinePlayers()) {
                        if (ap.hasPermission("dupeprotect.antibook.admin")) {
                            ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message").replace("<player>", p.getName())));
                        }
                    }
                }
                if (plugin.getConfig().getString("enablemessages").equals("1"))
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message")));
            }
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e){
        // Move events fire on nearly every step, so this contains check runs very often. The event
        // is never cancelled, and only the book and quill is removed here, not written books.
        if (!e.getPlayer().hasPermission("dupeprotect.antibook.bypass")) {
            if (e.getPlayer().getInventory().contains(Material.LEGACY_BOOK_AND_QUILL)) {
                e.getPlayer().getInventory().remove(Material.LEGACY_BOOK_AND_QUILL);
                if (plugin.getConfig().getString("enableadminmessages").equals("1")) {
                    for (Player ap : plugin.getServer().getOnlinePlayers()) {
                        if (ap.hasPermission("dupeprotect.antibook.admin")) {
                            ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message").replace("<player>", e.getPlayer().getName())));
                        }
                    }
                }
                if (plugin.getConfig().getString("enablemessages").equals("1"))
                    e.getPlayer().sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message")));

            }
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        if (!e.getPlayer().hasPermission("dupeprotect.antibook.bypass")) {
            // Nothing is removed or cancelled here. The player is only notified, and any open
            // inventory view is closed.
            if (e.getPlayer().getInventory().contains(Material.LEGACY_BOOK_AND_QUILL)) {
                if (plugin.getConfig().getString("enableadminmessages").equals("1")) {
                    for (Player ap : plugin.getServer().getOnlinePlayers()) {
                        if (ap.hasPermission("dupeprotect.antibook.admin")) {
                            ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message").replace("<player>", e.getPlayer().getName())));
                        }
                    }
                }
                if (plugin.getConfig().getString("enablemessages").equals("1"))
                    e.getPlayer().sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message")));
                e.getPlayer().closeInventory();
            }
        }
    }

    @EventHandler
    public void craftItem(PrepareItemCraftEvent e) {
        // No recipe matches the current crafting grid
        if (e.getRecipe() == null) return;
        Material itemType = e.getRecipe().getResult().getType();
        // Unlike the other handlers, which test LEGACY_ materials, this one compares the recipe
        // result against WRITABLE_BOOK.
        if(itemType == Material.WRITABLE_BOOK){
            if(plugin.getConfig().getString("enabled").equals("1")){
                // Bypass holders keep the crafted result and are sent
                // admin_message_crafting_bypass as a notice each time the grid matches.
                if (e.getView().getPlayer().hasPermission("dupeprotect.antibook.bypass")) {
                    e.getView().getPlayer().sendMessage(Utils.chat(plugin.getConfig().getString("admin_message_crafting_bypass").replace("<player>", e.getView().getPlayer().getName())));
                } else {
                    // An AIR result empties the output slot, so nothing can be taken from it.
                    e.getInventory().setResult(new ItemStack(Material.AIR));
                    // Messages repeat per player viewer. With two viewers, each admin gets
                    // admin_message_crafting twice. In every message, <player> is the view's
                    // owner, not the viewer.
                    for (HumanEntity he : e.getViewers()) {
                        if (he instanceof Player) {
                            he.sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message_craft").replace("<player>", e.getView().getPlayer().getName())));
                            if (plugin.getConfig().getString("enableadminmessages").equals("1")) {
                                for (Player ap : plugin.getServer().getOnlinePlayers()) {
                                    if (ap.hasPermission("dupeprotect.antibook.admin")) {
                                        ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message_crafting").replace("<player>", e.getView().getPlayer().getName())));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e){
        Player p = e.getPlayer();
        if(e.getItemDrop().getName().equals("Book and Quill")){
            // The admin permission decides here, not the bypass one. Admins may drop the item and
            // are only warned.
            if(p.hasPermission("dupeprotect.antibook.admin")){
                p.sendMessage(Utils.chat("&8[&eDupeProtect&8] &eWarning! you just dropped an item normal players cannot pickup!"));
            } else {
                // For other players the drop is cancelled and book items in the inventory are
                // removed, followed by the optional admin and player messages.
                e.setCancelled(true);
                e.getPlayer().getInventory().remove(Material.LEGACY_BOOK_AND_QUILL);
                e.getPlayer().getInventory().remove(Material.LEGACY_WRITTEN_BOOK);
                if (plugin.getConfig().getString("enableadminmessages").equals("1")) {
                    for (Player ap : plugin.getServer().getOnlinePlayers()) {
                        if (ap.hasPermission("dupeprotect.antibook.admin")) {
                            ap.sendMessage(Utils.chat(plugin.getConfig().getString("admin_message").replace("<player>", p.getName())));
                        }
                    }
                }
                if (plugin.getConfig().getString("enablemessages").equals("1"))
                    p.sendMessage(Utils.chat(plugin.getConfig().getString("disallow_message")));
            }
        }
    }

}
