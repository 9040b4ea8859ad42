/*
 * Sets up the mod's one network channel and registers three message types on it, each with an
 * encoder, a decoder and a handler. onCommonSetup queues register during common setup. register
 * hands out ids 0, 1 and 2 in the order of its calls, so the call order must stay the same on
 * every side or ids would map to the wrong packet types.
 */
package net.mcreator.spawncontrol.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "minepiece_spawn_control", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetworkHandler {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both the client and server version checks accept a peer only if it reports exactly the
     * string "1", so builds with different PROTOCOL_VERSION values refuse each other's channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("minepiece_spawn_control", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    private static int packetId = 0;
    /**
     * Post-increments a shared counter, so a second call to register would keep counting upward
     * instead of reusing 0 to 2.
     */
    private static int id() { return packetId++; }

    // FMLCommonSetupEvent — пакеты регистрируются на обеих сторонах
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(NetworkHandler::register);
    }

    public static void register() {
        // Client → Server: открыть GUI
        CHANNEL.registerMessage(id(),
                OpenGUIPacket.class,
                OpenGUIPacket::encode,
                OpenGUIPacket::decode,
                OpenGUIPacket::handle);

        // Server → Client: синхронизировать конфиг
        CHANNEL.registerMessage(id(),
                SyncConfigPacket.class,
                SyncConfigPacket::encode,
                SyncConfigPacket::decode,
                (pkt, ctx) -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                        () -> () -> SyncConfigPacket.handle(pkt, ctx)));

        // Client → Server: сохранить конфиг из GUI
        CHANNEL.registerMessage(id(),
                UpdateConfigPacket.class,
                UpdateConfigPacket::encode,
                UpdateConfigPacket::decode,
                UpdateConfigPacket::handle);

        System.out.println("[SpawnControl] Network channels registered!");
    }
}
