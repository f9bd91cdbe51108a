/*
 * Answers the antibook command for players by saying whether the feature is on or off according to
 * the enabled config value. It changes no state. Non-players and players without the toggle
 * permission get refusal messages instead. The constructor binds this object as the command's
 * executor, so creating it is all the wiring needed.
 */
package bukkit.js.wine.main.commands;

import bukkit.js.wine.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class abCommand implements CommandExecutor {

    private main plugin;

    /**
     * getCommand only finds commands declared for the plugin, so antibook must be declared there
     * before setExecutor can attach.
     */
    public abCommand(main plugin){
        this.plugin = plugin;
        plugin.getCommand("antibook").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("§8[§eDupeProtect§8] §cOnly players can activate this command!");
            return true;
        }
        Player p = (Player)sender;
        if(p.hasPermission("dupeprotect.antibook.toggle")){
            // Only the exact string "1" counts as on. Any other value, such as "true" or "0",
            // produces the disabled reply.
            if(!plugin.getConfig().getString("enabled").equals("1")){
                p.sendMessage("§8[§eAntiBook§8] §eThis feature is currently disabled, enable it from config.");
                return true;
            } else {
                p.sendMessage("§8[§eAntiBook§8] §eThis feature is currently enabled, disable it from config.");
            }

        } else {
            sender.sendMessage("§8[§eDupeProtect§8] §eYou do not have permission!");
        }
        // Returning true keeps Bukkit from sending the command's usage text.
        return true;
    }
}
