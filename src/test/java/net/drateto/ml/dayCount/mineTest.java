/*
 * Runs the plugin through the stub server's main with a start time, a tick count and player names,
 * then checks the console text it prints.
 */
package net.drateto.ml.dayCount;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class mineTest {

    Path config = Path.of("plugins/DayCount/config.yml");

    /**
     * Deletes any old config so each run starts fresh; with yml null, getConfig copies the default
     * config, which loads() then checks exists.
     */
    String run(String yml, String args) throws Exception {
        Files.createDirectories(config.getParent());
        Files.deleteIfExists(config);
        if (yml != null) Files.writeString(config, yml);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Arguments are the start full time, the number of ticks to run, then player names, all
        // split on single spaces.
        Bukkit.main(args.split(" "));
        return out.toString();
    }

    @Test
    public void loads() throws Exception {
        assertEquals("§a[DayCount] Enabled!\n§c[DayCount] Disabled!\n", run(null, "30000 9 Alex"));
        assertTrue(Files.exists(config));
    }

    @Test
    public void announcesDay() throws Exception {
        // A start time of 23990 plus 99 ticks crosses full time 24000, so Day 2 is expected.
        assertTrue(run(null, "23990 99 Alex Sam").matches("(?s).*Sam ACTION_BAR §6Da\n.*Sam BLOCK_NOTE_BLOCK_BELL"
                + ".*Alex ACTION_BAR §eDay: 2\nSam ACTION_BAR §eDay: 2\n.*Sam ENTITY_PLAYER_LEVELUP.*"));
    }

    @Test
    public void celebratesSpecialDay() throws Exception {
        String out = run("dayWord: Sun\ncustomSpecialDays: [101]\nroundDayParticleType: portal\n", "2375990 48060 Alex");
        assertTrue(out.matches("(?s).*PORTAL 80.*§cS§6u§en.*PORTAL 80.*§eSun: 102.*") && !out.contains("BELL"));
    }
}
