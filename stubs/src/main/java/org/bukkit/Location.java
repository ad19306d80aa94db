package org.bukkit;

// Stand-in for Bukkit's Location.
public class Location {

    public Location add(double x, double y, double z) {
        // Offsets are ignored here; Bukkit's Location adds them.
        return this;
    }
}
