/*
 * Checks the config's rules directly on a new SpawnControlConfig: category matching, the night
 * window, rate bounds with pinned random draws, reload from the file, and packet round trips. Only
 * the reload test touches the shared instance, and it restores that instance to defaults in a
 * finally block.
 */
package net.mcreator.spawncontrol;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParseException;

import io.netty.buffer.Unpooled;
import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.mcreator.spawncontrol.network.SyncConfigPacket;
import net.mcreator.spawncontrol.network.UpdateConfigPacket;
import net.minecraft.network.FriendlyByteBuf;

/** The rules the jobs rest on. */
class SpawnControlRulesTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts from a default config.
     */
    final SpawnControlConfig config = new SpawnControlConfig();

    @Test
    void categoryIsTheFirstMatchInOrderWhateverTheCaseElseSpecial() {
        assertEquals("beasts", config.getCategoryForEntity("killer_whale"));
        // The name matches marines although it also holds pirate, so marines is checked before
        // pirates.
        assertEquals("marines", config.getCategoryForEntity("marine_pirate"));
        assertEquals("revolutionaries", config.getCategoryForEntity("SABO"));
        assertEquals("pirates", config.getCategoryForEntity("Luffy"));
        // A name that matches no category falls back to special.
        assertEquals("special", config.getCategoryForEntity("vivi"));
    }

    @Test
    void nightRunsFrom13000To23000AndWrapsEvery24000() {
        config.spawnAtNight = false;
        assertTrue(config.canSpawnAtTime(12999));
        assertFalse(config.canSpawnAtTime(13000));
        assertFalse(config.canSpawnAtTime(23000));
        assertTrue(config.canSpawnAtTime(23001));
        // 42000 wraps to 18000, which is inside the night window.
        assertFalse(config.canSpawnAtTime(24000 + 18000));
        assertTrue(config.canSpawnAtTime(-6000));
    }

    @Test
    void rateZeroNeverPassesAndOneAlwaysDoes() {
        config.piratesSpawnRate = 0;
        config.marinesSpawnRate = 1;
        // The draws are pinned to the lowest and highest values nextDouble can return, so rate 0
        // must fail even at 0 and rate 1 must pass even just below 1.
        Random lowest = new Random() {
            @Override public double nextDouble() { return 0; }
        };
        Random highest = new Random() {
            @Override public double nextDouble() { return Math.nextDown(1.0); }
        };
        assertFalse(config.shouldSpawn("luffy", lowest));
        assertTrue(config.shouldSpawn("garp", highest));
    }

    @Test
    void reloadKeepsTheValuesWithoutAFileAndThrowsOnMalformedJson() throws Exception {
        Path file = Path.of("config", "spawncontrol.json");
        SpawnControlConfig shared = SpawnControlConfig.getInstance();
        try {
            Files.deleteIfExists(file);
            shared.beastsSpawnRate = 0.5;
            // With no file, reload keeps the same instance and the value set in memory.
            SpawnControlConfig.reload();
            assertSame(shared, SpawnControlConfig.getInstance());
            assertEquals(0.5, shared.beastsSpawnRate);

            Files.writeString(file, "{ not json");
            assertThrows(JsonParseException.class, SpawnControlConfig::reload);
        } finally {
            Files.deleteIfExists(file);
            shared.copyFrom(new SpawnControlConfig());
        }
    }

    @Test
    void packetsCarryEveryFieldThroughEncodeAndDecode() throws Exception {
        // Every field is set away from its default, so a field a packet drops or swaps would show
        // up.
        config.piratesEnabled = config.revolutionariesEnabled = config.specialNPCsEnabled = config.spawnAtNight = false;
        config.piratesSpawnRate = 0.1;
        config.marinesSpawnRate = 0.2;
        config.revolutionariesSpawnRate = 0.3;
        config.beastsSpawnRate = 0.4;
        config.specialNPCsSpawnRate = 0.5;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        SyncConfigPacket.encode(SyncConfigPacket.fromServer(config, 42), buf);
        UpdateConfigPacket.encode(new UpdateConfigPacket(config), buf);
        // Both packets share one buffer and are decoded in encoding order, so each decode must
        // read exactly the bytes its encode wrote.
        SyncConfigPacket sync = SyncConfigPacket.decode(buf);
        UpdateConfigPacket update = UpdateConfigPacket.decode(buf);

        assertEquals(42, sync.worldDays);
        for (Field f : SpawnControlConfig.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            // getField throws if a packet lacks a public field named like one of the config's, so
            // this also checks that no field is missing.
            assertEquals(f.get(config), SyncConfigPacket.class.getField(f.getName()).get(sync), f.getName());
            assertEquals(f.get(config), UpdateConfigPacket.class.getField(f.getName()).get(update), f.getName());
        }
    }
}
