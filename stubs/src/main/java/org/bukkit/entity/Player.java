package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;

// Stand-in for Bukkit's Player.
public class Player {

    private final String name;
    private String actionBar;

    public Player(String name) {
        this.name = name;
    }

    public Player spigot() {
        return this;
    }

    public void sendMessage(ChatMessageType type, BaseComponent message) {
        String text = message.toPlainText();
        // Unlike Bukkit, a repeat of the last text is dropped, not resent.
        if (text.equals(actionBar)) return;
        actionBar = text;
        System.out.println(name + " " + type + " " + text);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " " + sound + " " + pitch);
    }

    public Location getLocation() {
        return new Location();
    }

    public World getWorld() {
        return Bukkit.getWorlds().getFirst();
    }
}
