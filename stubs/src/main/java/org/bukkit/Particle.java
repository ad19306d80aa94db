package org.bukkit;

// Stand-in for Bukkit's Particle.
public enum Particle {
    PORTAL, END_ROD, HAPPY_VILLAGER, FIREWORK
}
