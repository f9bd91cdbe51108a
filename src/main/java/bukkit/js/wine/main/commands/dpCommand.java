/*
 * Answers the dupeprotect command by showing a version line to players who hold the dp permission,
 * and only while the enabled config value is "1". Non-players and players without permission get
 * refusal messages. The constructor attaches this object as the command's executor.
 */
package bukkit.js.wine.main.commands;

import bukkit.js.wine.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dpCommand implements CommandExecutor {

    private main plugin;

    public dpCommand(main plugin){
        this.plugin = plugin;
        plugin.getCommand("dupeprotect").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("§8[§eDupeProtect§8] §cOnly players can activate this command!");
            return true;
        }
        Player p = (Player)sender;
        if(p.hasPermission("dupeprotect.command.dp")){
            // If enabled holds anything but "1", a permitted player gets no reply at all.
            if(plugin.getConfig().getString("enabled").equals("1")){
                p.sendMessage("§8[§eDupeProtect§8] §eYou are currently running version 1.12.");
            }
        } else {
            sender.sendMessage("§8[§eDupeProtect§8] §eYou do not have permission!");
        }
        // Returning true keeps Bukkit from sending the command's usage text after any message above.
        return true;
    }
}
