// Stand-in for Bukkit's ChatColor: the colour that the plugin names and the translation of colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    GREEN('a');
    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00A7" + code; }
    public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9A-Fa-fK-Ok-oRr])", "\u00A7"); }
}
