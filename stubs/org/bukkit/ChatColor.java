// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Holds only six of Bukkit's colors.
 */
public enum ChatColor {
    AQUA('b'),
    BLUE('9'),
    BOLD('l'),
    GOLD('6'),
    RED('c'),
    YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
