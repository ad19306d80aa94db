package org.bukkit;

// Stand-in for Bukkit's World.
public class World {

    long time;

    public long getFullTime() {
        return time;
    }

    public long getTime() {
        return time % 24000;
    }

    /**
     * Prints type and count; spawns nothing.
     */
    public void spawnParticle(Particle type, Location location, int count, double dx, double dy, double dz, double speed) {
        System.out.println(type + " " + count);
    }
}
