package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public enum ChatColor {
    /**
     * Only seven of Bukkit's colors exist here.
     */
    RED, GOLD, YELLOW, GREEN, AQUA, BLUE, LIGHT_PURPLE;

    @Override
    public String toString() {
        return "§" + "c6eab9d".charAt(ordinal());
    }
}
