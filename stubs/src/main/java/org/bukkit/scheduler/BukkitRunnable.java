package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's BukkitRunnable.
public abstract class BukkitRunnable implements Runnable {

    /**
     * Ignores delay and period; runs every tick.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Bukkit.tasks.add(this);
    }

    public void cancel() {
        Bukkit.tasks.remove(this);
    }
}
