/*
 * Plugin entry point. On enable it writes the default config if none exists, then creates the
 * listener and both command handlers, each of which registers itself with the server. Finally it
 * logs a load message to the console.
 */
package bukkit.js.wine.main;

import bukkit.js.wine.main.commands.abCommand;
import bukkit.js.wine.main.commands.dpCommand;
import bukkit.js.wine.main.listeners.mainListener;

import java.sql.Connection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    private Connection connection;
    public String host, database, username, password;
    public int port;

    public void onEnable(){
        // This runs first, so the config keys the handlers read exist before any event or command
        // can reach them.
        this.saveDefaultConfig();

        new mainListener(this);
        new abCommand(this);
        new dpCommand(this);

        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[DupeProtect] Plugin Loaded Successfully!");

    }

}
