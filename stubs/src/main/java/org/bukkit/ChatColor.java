// Stand-in for Bukkit's ChatColor: the colour that the plugin names and the translation of colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    GREEN;

    @Override
    public String toString() { return "\u00A7a"; }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9A-Fa-fK-Ok-oRr])", "\u00A7");
    }
}
