// Example host for this mod, beside the stand-in: it loads the mod from the class path as Forge does
// and plays a client with its integrated server, one action a line on standard input. Not the game.
package game;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads every mod found on the class path and plays one client and one server player through text
 * actions.
 */
public class ExampleGame {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel overworld = server.m_129783_();
    public final Minecraft client = new Minecraft(427, 240);
    public final ServerPlayer serverPlayer;
    public final LocalPlayer player = new LocalPlayer(new Level(true));
    private final List<KeyMapping> keys = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private double mouseX, mouseY;

    /** Each id names a Mob type to register, standing in for the other mod's NPCs. */
    public ExampleGame(String... mobIds) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        for (String id : mobIds) registerMob(id);
        ClassLoader loader = getClass().getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) load(loader, toml);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));

        client.connection = new Connection();
        serverPlayer = new ServerPlayer(overworld, client.connection);
        client.f_91074_ = player;
        Item spawnItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minepiece_spawn_control:mine_piece_spawn"));
        ItemStack stack = new ItemStack(spawnItem);
        stack.count = spawnItem.maxStackSize;
        // One ItemStack object is put in both players' main hands, so a count change on the server
        // shows on the client. In the game, client and server each hold their own stack.
        for (var p : List.of(serverPlayer, player)) {
            p.m_6034_(0.5, 64, 0.5);
            p.hands[InteractionHand.MAIN_HAND.ordinal()] = stack;
        }
        act("gamemode creative");
        act("op 4");
    }

    /** Loads one mod: its @Mod class, its event bus subscribers, registration, keys, setup, lang. */
    private void load(ClassLoader loader, URL toml) throws Exception {
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        id.find();
        String modId = id.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(f).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent(keys));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        // Work queued during setup runs right after the event, on the same thread.
        setup.work.forEach(Runnable::run);
        URL lang = loader.getResource("assets/" + modId + "/lang/en_us.json");
        if (lang != null) Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(
                new String(lang.openStream().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
    }

    public void registerMob(String id) {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<Mob>(Mob::new));
    }

    /** One action, as a player does it; see the README. */
    public void act(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        switch (a[0]) {
            case "key" -> {
                for (KeyMapping k : keys) if (k.key == Integer.parseInt(a[1])) k.clickCount++;
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
            }
            case "click" -> {
                mouseX = Double.parseDouble(a[1]);
                mouseY = Double.parseDouble(a[2]);
                if (client.f_91080_ != null) client.f_91080_.m_6375_(mouseX, mouseY, 0);
            }
            case "screenshot" -> {
                BufferedImage image = new BufferedImage(client.width * 2, client.height * 2, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = image.createGraphics();
                g.scale(2, 2);
                if (client.f_91080_ != null) client.f_91080_.m_88315_(new GuiGraphics(g), (int) mouseX, (int) mouseY, 0);
                ImageIO.write(image, "png", new File(a[1]));
            }
            case "spawn" -> {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
                overworld.dayTime = Long.parseLong(a[2]);
                int count = a.length > 3 ? Integer.parseInt(a[3]) : 1, joined = 0;
                for (int i = 0; i < count; i++) {
                    Mob mob = (Mob) type.m_20615_(overworld);
                    MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob);
                    MinecraftForge.EVENT_BUS.post(event);
                    if (event.getResult() != Event.Result.DENY && overworld.m_47205_(mob)) joined++;
                }
                System.out.println(joined + " of " + count + " joined");
            }
            case "load" -> {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
                overworld.dayTime = Long.parseLong(a[2]);
                int count = a.length > 3 ? Integer.parseInt(a[3]) : 1, kept = 0;
                // Loaded mobs go straight to loadSaved without a FinalizeSpawn event, as saved
                // entities do in the game.
                for (int i = 0; i < count; i++) if (overworld.loadSaved(type.m_20615_(overworld))) kept++;
                System.out.println(kept + " of " + count + " saved mobs kept");
            }
            case "use" -> {
                ItemStack stack = serverPlayer.m_21120_(InteractionHand.MAIN_HAND);
                InteractionResultHolder<ItemStack> result = stack.item.m_7203_(overworld, serverPlayer, InteractionHand.MAIN_HAND);
                System.out.println("use: " + result.result() + ", " + stack.count + " in the stack");
            }
            case "creative" -> {
                for (CreativeModeTab tab : Registries.f_279569_) {
                    System.out.println("tab " + tab.title.getString() + ", icon " + name(tab.icon.get().item));
                    tab.items.m_257865_(null, item -> {
                        List<Component> tooltip = new ArrayList<>();
                        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
                        System.out.println("  " + name(item) + tooltip.stream().map(c -> " | " + Font.plain(c.getString())).reduce("", String::concat));
                    });
                }
            }
            case "gamemode" -> player.creative = serverPlayer.creative = a[1].equals("creative");
            case "op" -> player.permissionLevel = serverPlayer.permissionLevel = Integer.parseInt(a[1]);
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("Unknown action: " + line);
                try {
                    commands.execute(line.substring(1), new CommandSourceStack(serverPlayer));
                } catch (CommandSyntaxException e) {
                    // A command that fails or is refused is printed as a chat line.
                    System.out.println("[chat] " + e.getMessage());
                }
            }
        }
    }

    private static String name(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return Component.m_237115_("item." + id.m_135827_() + "." + id.m_135815_()).getString();
    }

    /** Program arguments: namespace:path ids of Mob types to register. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        ExampleGame game = new ExampleGame(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                game.act(line);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }
}
