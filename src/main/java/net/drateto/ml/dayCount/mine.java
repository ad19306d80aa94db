/*
 * Announces each new in-game day to all online players. A timer running every tick reads the first
 * world's clock. When the day number differs from lastDay and the day is under 200 ticks old, it
 * stores the day and starts a second per-tick animation. That animation types the configured day
 * word letter by letter on the action bar, then shows the word and number, with optional sounds
 * and, on special days, moving colors and particles.
 */
package net.drateto.ml.dayCount;

import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class mine extends JavaPlugin {

    /**
     * Day numbers start at 1, so -1 lets the first check inside the opening window announce the
     * current day.
     */
    private long lastDay = -1;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getConsoleSender().sendMessage("§a[DayCount] Enabled!");

        startDayChecker();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§c[DayCount] Disabled!");
    }

    private void startDayChecker() {
        new BukkitRunnable() {
            @Override
            public void run() {
                World world = Bukkit.getWorlds().getFirst();
                // A day lasts 24000 ticks, so a full time of 50000 gives day 3.
                long day = world.getFullTime() / 24000L + 1;
                long time = world.getTime();

                // Show the day once, right after the new day begins
                if (day != lastDay && time < 200) {
                    lastDay = day;
                    showDay(day);
                }
            }
        }.runTaskTimer(this, 0, 1);
    }

    private void showDay(long day) {
        FileConfiguration cfg = getConfig();
        String dayWord = cfg.getString("dayWord", "Day");

        boolean special = isSpecialDay(day);

        new BukkitRunnable() {
            int ticks = 0;

            @Override
            public void run() {
                ticks++;

                int speed = 18; // מהירות הקלדה
                // With speed 18, ticks 1 to 17 show one letter and tick 18 shows two; for "Day"
                // the letter count reaches the word's length at tick 36, so the full text appears
                // from then on.
                int letters = Math.min(dayWord.length(), ticks / speed + 1);
                String text;

                if (letters < dayWord.length()) {
                    text = ChatColor.GOLD + dayWord.substring(0, letters);
                } else {
                    text = rainbow(dayWord + ": " + day, ticks, special);
                }

                for (Player p : Bukkit.getOnlinePlayers()) {
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(text));
                }

                // For "Day" the bell rings at ticks 18, 36 and 54, with pitch 0.7 + 0.15 per shown
                // letter, so 1.0 at tick 18.
                if (cfg.getBoolean("enableBellSound") && ticks % speed == 0 && ticks <= dayWord.length() * speed) {
                    float pitch = 0.7f + letters * 0.15f;
                    playSound(Sound.BLOCK_NOTE_BLOCK_BELL, pitch);
                }

                // בסיום DAY: צליל XP + חגיגה
                if (ticks == 40) {
                    if (cfg.getBoolean("enableXpSound")) {
                        playSound(Sound.ENTITY_PLAYER_LEVELUP, 1f);
                    }
                    if (special) {
                        spawnParticles(cfg.getString("roundDayParticleType", "firework"));
                    }
                }

                // Ending after 180 ticks stops this task; it is not rescheduled.
                if (ticks >= 180) cancel();
            }
        }.runTaskTimer(this, 0, 1);
    }

    private boolean isSpecialDay(long day) {
        // Every hundredth day from 100 on counts; other days are matched against customSpecialDays
        // after a cast to int.
        if (day >= 100 && day % 100 == 0) return true;

        List<Integer> list = getConfig().getIntegerList("customSpecialDays");
        return list.contains((int) day);
    }

    private String rainbow(String text, int tick, boolean special) {
        if (!special) return ChatColor.YELLOW + text;

        ChatColor[] colors = {
                ChatColor.RED, ChatColor.GOLD, ChatColor.YELLOW,
                ChatColor.GREEN, ChatColor.AQUA, ChatColor.BLUE, ChatColor.LIGHT_PURPLE
        };

        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Adding the tick moves each character one step along the seven-color cycle every
            // tick, so the colors appear to shift.
            out.append(colors[(i + tick) % colors.length]).append(text.charAt(i));
        }
        return out.toString();
    }

    private void playSound(Sound sound, float pitch) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.playSound(p.getLocation(), sound, 1f, pitch);
        }
    }

    private void spawnParticles(String typeStr) {
        Particle type;
        // Matching ignores case, and any unknown name gives fireworks.
        switch (typeStr.toLowerCase()) {
            case "portal" -> type = Particle.PORTAL;
            case "endrod" -> type = Particle.END_ROD;
            case "happy" -> type = Particle.HAPPY_VILLAGER;
            default -> type = Particle.FIREWORK;
        }

        for (Player p : Bukkit.getOnlinePlayers()) {
            // 80 particles with offsets of 1 on each axis and speed 0.1, centered 1.5 blocks above
            // each player's location.
            p.getWorld().spawnParticle(
                    type,
                    p.getLocation().add(0, 1.5, 0),
                    80, 1, 1, 1, 0.1
            );
        }
    }
}
