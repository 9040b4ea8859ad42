/*
 * Drives the mod through ExampleGame with a player's actions and checks what they print, draw and
 * save. The config file is written in load before the game starts, so the mod's loading reads it.
 * reset deletes the file, resets the shared config, closes any screen and restores creative mode
 * with op 4 after every test. Because of that, the @Order tests must run first: JUnit puts methods
 * without @Order after them, and only the first test sees the file from load.
 */
package net.mcreator.spawncontrol;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import game.ExampleGame;
import net.mcreator.spawncontrol.client.gui.SpawnControlScreen;
import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.mcreator.spawncontrol.item.MinePieceSpawnItem;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

/** Each job once, through the mod as the example game loads it, driven as a player would. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SpawnControlJobsTest {
    static final Path FILE = Path.of("config", "spawncontrol.json");
    /**
     * ARGB values that toggleDot is compared with: the dot's colour for a toggle that is on, and
     * for one that is off.
     */
    static final int ON = 0xFF22CC55, OFF = 0xFF883322;
    static ExampleGame game;

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(FILE.getParent());
        // Both values differ from the defaults, and the first test checks them, so they can only
        // come from this file.
        Files.writeString(FILE, "{\"marinesEnabled\": false, \"beastsSpawnRate\": 0.25}");
        game = new ExampleGame();
    }

    @AfterEach
    void reset() throws Exception {
        Files.deleteIfExists(FILE);
        // Tests change fields of the shared instance directly, so copying a fresh default config
        // into it undoes those changes.
        SpawnControlConfig.getInstance().copyFrom(new SpawnControlConfig());
        game.client.m_91152_(null);
        // Tests lower mode and op level; this puts back what the ExampleGame constructor set.
        act("gamemode creative", "op 4");
    }

    /** Runs the actions and gives what they printed. */
    static String act(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // The finally restores standard output even when an action throws, so later prints are not
        // lost.
        try {
            for (String line : lines) game.act(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** The colour of the dot of the toggle whose row starts at GUI y, as the screen draws it. */
    static int toggleDot(int y) throws Exception {
        act("screenshot screen.png");
        // ExampleGame draws screenshots at twice the GUI scale, so the GUI point (15, y + 10) is
        // read at pixel (30, 2y + 20); for y = 90 that is (30, 200).
        return ImageIO.read(Path.of("screen.png").toFile()).getRGB(2 * 15, 2 * (y + 10));
    }

    @Test
    @Order(1)
    void loadingReadsTheSavedConfigAndRegistersTheItemInItsTab() throws Exception {
        SpawnControlConfig config = SpawnControlConfig.getInstance();
        assertFalse(config.marinesEnabled);
        assertEquals(0.25, config.beastsSpawnRate);
        assertTrue(config.piratesEnabled);
        assertInstanceOf(MinePieceSpawnItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("minepiece_spawn_control:mine_piece_spawn")));
        assertEquals("tab MinePiece Spawn Control, icon MinePiece Spawn\n  MinePiece Spawn | Spawns a random MinePiece NPC\n", act("creative"));
    }

    @Test
    @Order(2)
    void spawnItemSpawnsARandomMinepieceNpcNearThePlayer() throws Exception {
        act("gamemode survival");
        // No MinePiece mob is registered yet, so use fails and the stack of 16 is untouched.
        assertEquals("[chat] No MinePiece NPCs found!\nuse: FAIL, 16 in the stack\n", act("use"));

        // Only luffy is in the minepiece namespace, so the random pick can only be luffy.
        game.registerMob("minepiece:luffy");
        game.registerMob("minecraft:zombie");
        assertEquals("[chat] Spawned luffy\nuse: CONSUME, 15 in the stack\n", act("use"));
        // The spawned NPC is the last entity the overworld holds.
        Entity spawned = game.overworld.entities.get(game.overworld.entities.size() - 1);
        assertEquals(new ResourceLocation("minepiece:luffy"), ForgeRegistries.ENTITY_TYPES.getKey(spawned.m_6095_()));
        BlockPos at = spawned.m_20183_(), player = game.serverPlayer.m_20183_();
        assertTrue(Math.abs(at.x() - player.x()) <= 2 && Math.abs(at.z() - player.z()) <= 2 && at.y() == player.y(), at.toString());

        act("gamemode creative");
        // In creative the stack stays at 15, so use does not consume the item there.
        assertTrue(act("use").endsWith("use: CONSUME, 15 in the stack\n"));
    }

    @Test
    void spawnRulesStopMinepieceNpcsByCategoryAndTimeOnly() throws Exception {
        game.registerMob("minepiece:sabo");
        game.registerMob("minecraft:zombie");
        SpawnControlConfig config = SpawnControlConfig.getInstance();
        // sabo falls under revolutionaries, so this category alone decides that FinalizeSpawn is
        // denied and the mob is not added.
        config.revolutionariesEnabled = false;
        Mob sabo = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("minepiece:sabo")).m_20615_(game.overworld);
        MobSpawnEvent.FinalizeSpawn finalizeSpawn = new MobSpawnEvent.FinalizeSpawn(sabo);
        MinecraftForge.EVENT_BUS.post(finalizeSpawn);
        assertEquals(Event.Result.DENY, finalizeSpawn.getResult());
        assertFalse(game.overworld.m_47205_(sabo));

        config.revolutionariesEnabled = true;
        config.spawnAtNight = false;
        // Tick 18000 is in the night window, so no fresh spawn joins.
        assertEquals("0 of 3 joined\n", act("spawn minepiece:sabo 18000 3"));
        // Mobs loaded from a save at night are all kept, so the time rule applies only to fresh
        // spawns.
        assertEquals("3 of 3 saved mobs kept\n", act("load minepiece:sabo 18000 3"));
        assertEquals("3 of 3 joined\n", act("spawn minepiece:sabo 6000 3"));

        config.spawnAtDay = false;
        config.piratesEnabled = config.marinesEnabled = config.beastsEnabled = config.specialNPCsEnabled = false;
        // Every day spawn and every category is off, yet the zombie still joins, so mobs outside
        // the minepiece namespace are never filtered.
        assertEquals("3 of 3 joined\n", act("spawn minecraft:zombie 6000 3"));
    }

    @Test
    void f8OpensTheScreenWithTheSavedValuesForAllowedPlayersOnly() throws Exception {
        // The file is written after loading, so the values shown prove that opening the screen
        // reads the file again.
        Files.writeString(FILE, "{\"piratesEnabled\": false}");
        act("key 297");
        assertInstanceOf(SpawnControlScreen.class, game.client.f_91080_);
        // Rows are 22 GUI pixels apart: pirates at 90 shows off, the next row at 112 shows on.
        assertEquals(OFF, toggleDot(90));
        assertEquals(ON, toggleDot(112));

        game.client.m_91152_(null);
        assertEquals("[chat] Need Creative Mode or OP level 2.\n", act("gamemode survival", "op 1", "key 297"));
        assertNull(game.client.f_91080_);
    }

    @Test
    void saveWritesTheEditsAndIsRefusedBelowOpTwo() throws Exception {
        // The file was deleted after the first test, so the screen starts from defaults. The
        // clicks toggle pirates off, move its rate slider to 0.37 and press save.
        String printed = act("key 297", "click 60 100", "click 232.93 100", "click 200 216");
        assertTrue(printed.contains("[chat] ✓ Config saved!"), printed);
        SpawnControlConfig saved = SpawnControlConfig.fromFile();
        assertFalse(saved.piratesEnabled);
        // The rate comes from a slider position, so it is compared within a tolerance.
        assertEquals(0.37, saved.piratesSpawnRate, 1e-9);
        assertTrue(saved.marinesEnabled);

        String file = Files.readString(FILE);
        // The screen from the save above stays open. Dropping to survival with op 1 while it is
        // open shows that the permission is checked again on save.
        printed = act("gamemode survival", "op 1", "click 60 60", "click 200 216");
        assertTrue(printed.contains("[chat] Need Creative Mode or OP level 2."), printed);
        assertEquals(file, Files.readString(FILE));
    }

    @Test
    void reloadShowsTheSavedValuesAgainAndCancelCloses() throws Exception {
        Files.writeString(FILE, "{\"beastsEnabled\": false}");
        // Turns beasts on in the screen without saving.
        act("key 297", "click 60 160");
        Screen edited = game.client.f_91080_;
        assertEquals(ON, toggleDot(156));

        // Reload replaces the screen with a new one, which shows the file's value again.
        act("click 100 216");
        assertNotSame(edited, game.client.f_91080_);
        assertEquals(OFF, toggleDot(156));

        act("click 300 216");
        assertNull(game.client.f_91080_);
    }

    @Test
    void mpspawnRemindsOfTheKeyAndIsRefusedBelowOpTwo() throws Exception {
        assertEquals("[chat] Use F8 to open GUI or get in creative mode\n", act("/mpspawn"));
        // Still in creative but at op 1, the command is refused as unknown, so it requires op
        // level 2 regardless of mode.
        assertTrue(act("op 1", "/mpspawn").startsWith("[chat] Unknown"));
    }
}
