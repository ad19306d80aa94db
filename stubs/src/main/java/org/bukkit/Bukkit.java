package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the Bukkit API and the Minecraft server.
public final class Bukkit {

    public static final List<Runnable> tasks = new ArrayList<>();
    private static final World world = new World();
    private static List<Player> players;

    public interface ConsoleCommandSender {
        void sendMessage(String message);
    }

    public static ConsoleCommandSender getConsoleSender() {
        return System.out::println;
    }

    public static List<World> getWorlds() {
        return List.of(world);
    }

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    /**
     * Not in Bukkit: the arguments give the start time, tick count and players, and the tasks run
     * once per tick.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = "plugins/" + description.get("name");
        world.time = Long.parseLong(args[0]);
        players = Arrays.stream(args).skip(2).map(Player::new).toList();
        plugin.onEnable();
        for (long tick = Long.parseLong(args[1]); tick > 0; tick--, world.time++) {
            new ArrayList<>(tasks).forEach(Runnable::run);
        }
        plugin.onDisable();
        tasks.clear();
    }
}
