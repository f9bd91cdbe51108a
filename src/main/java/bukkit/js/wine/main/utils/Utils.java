/*
 * Turns '&' codes before a valid code character into '§' colour codes.
 */
package bukkit.js.wine.main.utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String chat(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
