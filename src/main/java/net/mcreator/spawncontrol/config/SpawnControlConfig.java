/*
 * Holds one shared set of spawn settings: an enable flag and a rate for each of five categories,
 * plus day and night flags. getCategoryForEntity maps an entity id to a category by substring
 * matching. shouldSpawn then combines that category's enable flag with a random roll against its
 * rate, and canSpawnAtTime checks the day and night flags separately. The settings persist as
 * pretty-printed JSON in the Forge config directory. reload copies the file's values into the
 * existing shared instance, so code that kept the result of getInstance sees the new values.
 */
package net.mcreator.spawncontrol.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

import net.minecraftforge.fml.loading.FMLPaths;

public class SpawnControlConfig {

    /**
     * Gson writes every non-static, non-transient field, so each public setting below becomes a
     * JSON key, and pretty printing keeps the file easy to edit by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * reload never replaces this object but overwrites its fields through copyFrom, so references
     * returned earlier by getInstance stay current.
     */
    private static SpawnControlConfig instance = new SpawnControlConfig();

    // General settings
    public boolean piratesEnabled = true;
    public boolean marinesEnabled = true;
    public boolean revolutionariesEnabled = true;
    public boolean beastsEnabled = true;
    public boolean specialNPCsEnabled = true;

    // Spawn rates per category (0.0 to 1.0, default 1.0 = 100% allow spawn)
    public double piratesSpawnRate = 1.0;
    /**
     * Rates are compared against nextDouble, which lies in [0, 1): 0.0 never passes, 1.0 always
     * passes, values above 1 behave like 1 and negative values like 0.
     */
    public double marinesSpawnRate = 1.0;
    public double revolutionariesSpawnRate = 1.0;
    public double beastsSpawnRate = 1.0;
    public double specialNPCsSpawnRate = 1.0;

    // Time settings
    public boolean spawnAtNight = true;
    /**
     * If both time flags are false, canSpawnAtTime returns false at every time of day.
     */
    public boolean spawnAtDay = true;

    public static SpawnControlConfig getInstance() {
        return instance;
    }

    /**
     * The path is resolved from the Forge config directory on each call, so save and load always
     * use the same spawncontrol.json there.
     */
    private static File getConfigFile() {
        return new File(FMLPaths.CONFIGDIR.get().toFile(), "spawncontrol.json");
    }

    /**
     * Matching ignores case, and any unrecognized category string counts as enabled; a null
     * category throws a NullPointerException at toLowerCase.
     */
    public boolean isCategoryEnabled(String category) {
        switch (category.toLowerCase()) {
            case "pirates": return piratesEnabled;
            case "marines": return marinesEnabled;
            case "revolutionaries": return revolutionariesEnabled;
            case "beasts": return beastsEnabled;
            case "special": return specialNPCsEnabled;
            default: return true;
        }
    }

    /**
     * Unknown categories get 1.0, which makes the roll in shouldSpawn always pass.
     */
    public double getCategoryRate(String category) {
        switch (category.toLowerCase()) {
            case "pirates": return piratesSpawnRate;
            case "marines": return marinesSpawnRate;
            case "revolutionaries": return revolutionariesSpawnRate;
            case "beasts": return beastsSpawnRate;
            case "special": return specialNPCsSpawnRate;
            default: return 1.0;
        }
    }

    /**
     * Check if entity should spawn based on its category and rate
     */
    public boolean shouldSpawn(String entityId, Random random) {
        // Example: "pirate_grunt" maps to "pirates"; with piratesEnabled true and piratesSpawnRate
        // 0.25, a draw of 0.10 spawns and a draw of 0.40 does not, so about one in four pass. A
        // disabled category returns false without drawing a random value.
        String category = getCategoryForEntity(entityId);

        // Check if category is enabled
        if (!isCategoryEnabled(category)) {
            return false;
        }

        // Get spawn rate for this category
        double rate = getCategoryRate(category);

        // Roll based on rate (0.0 to 1.0)
        return random.nextDouble() < rate;
    }

    /**
     * Groups are tested in the order beasts, marines, revolutionaries, pirates, so an id that
     * matches several lists goes to the first group that matches. For example, "monster_pirate"
     * contains "monster" and becomes beasts, and "marine_king" hits "marine" before the pirates
     * list sees "king".
     */
    public String getCategoryForEntity(String entityId) {
        // Lowercasing lets mixed-case ids match the lowercase keys; a null entityId throws here.
        String id = entityId.toLowerCase();

        // BEASTS - animals and maritime creatures
        if (id.contains("bananawani") ||
                id.contains("building_snake") ||
                id.contains("fighting_fish") ||
                id.contains("hiking_bear") ||
                id.contains("island_whale") ||
                id.contains("killer_whale") ||
                id.contains("komachiyo") ||
                id.contains("kungfu_jugon") ||
                id.contains("monster") ||
                id.contains("red_king") ||
                id.contains("richie") ||
                id.contains("super_penguin") ||
                id.contains("chouchou") ||
                id.contains("water_creature")) {
            return "beasts";
        }

        // MARINES - navy, marine
        if (id.contains("akainu") ||
                id.contains("aokiji") ||
                id.contains("kizaru") ||
                id.contains("fujitora") ||
                id.contains("ryokugyu") ||
                id.contains("sengoku") ||
                id.contains("garp") ||
                id.contains("coby") ||
                id.contains("helmeppo") ||
                id.contains("tashigi") ||
                id.contains("smoker") ||
                id.contains("fullbody") ||
                id.contains("jango_marine") ||
                id.contains("marine") ||
                id.contains("corps_marine") ||
                id.contains("momonga") ||
                id.contains("doberman") ||
                id.contains("doll") ||
                id.contains("stainless") ||
                id.contains("sentomaru") ||
                id.contains("vergo") ||
                id.contains("kaku") ||
                id.contains("lucci") ||
                id.contains("jabra") ||
                id.contains("blueno") ||
                id.contains("kalifa") ||
                id.contains("nero") ||
                id.contains("stussy")) {
            // Keys match anywhere in the id, so short ones such as "doll" or "kaku" also capture
            // any longer id that contains those letters.
            return "marines";
        }

        // REVOLUTIONARIES
        if (id.contains("sabo") ||
                id.contains("kuma") ||
                id.contains("ivankov") ||
                id.contains("koala") ||
                id.contains("hack")) {
            return "revolutionaries";
        }

        // PIRATES
        if (id.contains("luffy") ||
                id.contains("zoro") ||
                id.contains("sanji") ||
                id.contains("nami") ||
                id.contains("usopp") ||
                id.contains("chopper") ||
                id.contains("robin") ||
                id.contains("franky") ||
                id.contains("brook") ||
                id.contains("jinbe") ||
                id.contains("shanks") ||
                id.contains("buggy") ||
                id.contains("mihawk") ||
                id.contains("crocodile") ||
                id.contains("doflamingo") ||
                id.contains("kaidou") ||
                id.contains("big_mom") ||
                id.contains("charlotte_linlin") ||
                id.contains("katakuri") ||
                id.contains("cracker") ||
                id.contains("perospero") ||
                id.contains("snack") ||
                id.contains("king") ||
                id.contains("queen") ||
                id.contains("jack") ||
                id.contains("page_one") ||
                id.contains("ulti") ||
                id.contains("who_who") ||
                id.contains("x_drake") ||
                id.contains("law") ||
                id.contains("kid") ||
                id.contains("killer") ||
                id.contains("hawkins") ||
                id.contains("apoo") ||
                id.contains("bege") ||
                id.contains("bonney") ||
                id.contains("roger") ||
                id.contains("whitebeard") ||
                id.contains("newgate") ||
                id.contains("marco") ||
                id.contains("ace") ||
                id.contains("jozu") ||
                id.contains("vista") ||
                id.contains("thatch") ||
                id.contains("izou") ||
                id.contains("yamato") ||
                id.contains("oden") ||
                id.contains("kinemon") ||
                id.contains("kikunojo") ||
                id.contains("kawamatsu") ||
                id.contains("denjiro") ||
                id.contains("ashura_doji") ||
                id.contains("inuarashi") ||
                id.contains("nekomamushi") ||
                id.contains("enel") ||
                id.contains("arlong") ||
                id.contains("hatchan") ||
                id.contains("kuro") ||
                id.contains("krieg") ||
                id.contains("morgan") ||
                id.contains("alvida") ||
                id.contains("bellamy") ||
                id.contains("foxy") ||
                id.contains("waporu") ||
                id.contains("hody_jones") ||
                id.contains("zephyr") ||
                id.contains("bullet") ||
                id.contains("bandit") ||
                id.contains("pirate")) {
            // The generic keys "pirate" and "bandit" send any remaining id that contains them to
            // this group, but only when no earlier group has matched.
            return "pirates";
        }

        // Every id that matches no key ends up here and is governed by specialNPCsEnabled and
        // specialNPCsSpawnRate.
        return "special";
    }

    /**
     * Night covers 13000 through 23000 inclusive within each 24000-tick cycle. Example: 37000 %
     * 24000 = 13000, which is night, so spawnAtNight decides, while 23001 counts as day. A
     * negative dayTime leaves a negative remainder, which falls in the day branch.
     */
    public boolean canSpawnAtTime(long dayTime) {
        long time = dayTime % 24000;
        boolean isNight = time >= 13000 && time <= 23000;

        return (isNight && spawnAtNight) || (!isNight && spawnAtDay);
    }

    public boolean isEntityExcluded(String entityName) {
        return false;
    }

    /**
     * Overwrites the file with every field of this object. An IOException is only printed, so the
     * caller cannot tell whether the save worked, and FileWriter needs the config directory to
     * exist already.
     */
    public void save() {
        try (FileWriter writer = new FileWriter(getConfigFile())) {
            GSON.toJson(this, writer);
            System.out.println("SpawnControl config saved!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the file parsed, its values are copied into the shared instance. If the file is missing
     * or unreadable, the current values remain, and these are the defaults unless something
     * changed them.
     */
    public static void reload() {
        SpawnControlConfig loaded = load();
        if (loaded != null) {
            instance.copyFrom(loaded);
            System.out.println("SpawnControl config loaded from file");
        } else {
            System.out.println("SpawnControl config created with defaults");
        }
    }

    /**
     * Returns null when the file is missing or an IOException occurs, and Gson also returns null
     * for an empty file. Malformed JSON throws JsonSyntaxException, which is not caught here. Gson
     * builds the object through the no-arg constructor, so keys missing from a partial file keep
     * their field-initializer defaults.
     */
    private static SpawnControlConfig load() {
        File configFile = getConfigFile();
        if (!configFile.exists()) {
            return null;
        }

        try (FileReader reader = new FileReader(configFile)) {
            return GSON.fromJson(reader, SpawnControlConfig.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike reload, this returns a separate object and leaves the shared instance unchanged,
     * falling back to a fresh default config when load gives null.
     */
    public static SpawnControlConfig fromFile() {
        SpawnControlConfig loaded = load();
        return loaded != null ? loaded : new SpawnControlConfig();
    }

    /**
     * Copies all twelve settings one by one; any new setting field must be added here as well, or
     * reload will drop its value.
     */
    public void copyFrom(SpawnControlConfig other) {
        this.piratesEnabled = other.piratesEnabled;
        this.marinesEnabled = other.marinesEnabled;
        this.revolutionariesEnabled = other.revolutionariesEnabled;
        this.beastsEnabled = other.beastsEnabled;
        this.specialNPCsEnabled = other.specialNPCsEnabled;

        this.piratesSpawnRate = other.piratesSpawnRate;
        this.marinesSpawnRate = other.marinesSpawnRate;
        this.revolutionariesSpawnRate = other.revolutionariesSpawnRate;
        this.beastsSpawnRate = other.beastsSpawnRate;
        this.specialNPCsSpawnRate = other.specialNPCsSpawnRate;

        this.spawnAtNight = other.spawnAtNight;
        this.spawnAtDay = other.spawnAtDay;
    }
}
