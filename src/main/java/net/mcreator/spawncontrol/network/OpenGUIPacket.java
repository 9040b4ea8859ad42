package net.mcreator.spawncontrol.network;

import java.util.function.Supplier;

import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client → Server: asks for the config saved in spawncontrol.json. It carries no data; the answer
 * is a SyncConfigPacket, which opens the screen.
 */
public class OpenGUIPacket {

    public static void encode(OpenGUIPacket packet, FriendlyByteBuf buf) {
    }

    public static OpenGUIPacket decode(FriendlyByteBuf buf) {
        return new OpenGUIPacket();
    }

    /**
     * Makes no permission check: the screen makes it when it opens, and UpdateConfigPacket on save.
     */
    public static void handle(OpenGUIPacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;

            MinecraftServer server = player.m_20194_();
            long worldDays = server != null ? server.m_129783_().m_46468_() / 24000L : 0L;
            NetworkHandler.CHANNEL.sendTo(
                    SyncConfigPacket.fromServer(SpawnControlConfig.fromFile(), worldDays),
                    player.f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
            );
        });
        ctx.setPacketHandled(true);
    }
}
