/*
 * Carries spawn settings edited on a client to the server, applies them to the shared
 * SpawnControlConfig instance and echoes the result back. The constructor copies the twelve
 * settings from a config object, and decode rebuilds such an object from the buffer and reuses
 * that constructor. handle runs as queued work: it rejects a missing or unauthorised sender,
 * overwrites the shared config and saves it. It then replies with a SyncConfigPacket built from
 * the saved config, so the sending client ends up with the server's state.
 */
package net.mcreator.spawncontrol.network;

import java.util.function.Supplier;

import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class UpdateConfigPacket {

    public boolean piratesEnabled;
    public boolean marinesEnabled;
    public boolean revolutionariesEnabled;
    public boolean beastsEnabled;
    public boolean specialNPCsEnabled;

    public double piratesSpawnRate;
    public double marinesSpawnRate;
    public double revolutionariesSpawnRate;
    public double beastsSpawnRate;
    public double specialNPCsSpawnRate;

    public boolean spawnAtNight;
    public boolean spawnAtDay;

    /**
     * Used both by the sender, with the config being edited, and by decode, with a temporary
     * config. The packet keeps only copied primitive values, not a reference to either object.
     */
    public UpdateConfigPacket(SpawnControlConfig config) {
        this.piratesEnabled         = config.piratesEnabled;
        this.marinesEnabled         = config.marinesEnabled;
        this.revolutionariesEnabled = config.revolutionariesEnabled;
        this.beastsEnabled          = config.beastsEnabled;
        this.specialNPCsEnabled     = config.specialNPCsEnabled;
        this.piratesSpawnRate       = config.piratesSpawnRate;
        this.marinesSpawnRate       = config.marinesSpawnRate;
        this.revolutionariesSpawnRate = config.revolutionariesSpawnRate;
        this.beastsSpawnRate        = config.beastsSpawnRate;
        this.specialNPCsSpawnRate   = config.specialNPCsSpawnRate;
        this.spawnAtNight           = config.spawnAtNight;
        this.spawnAtDay             = config.spawnAtDay;
    }

    public static void encode(UpdateConfigPacket packet, FriendlyByteBuf buf) {
        buf.writeBoolean(packet.piratesEnabled);
        buf.writeBoolean(packet.marinesEnabled);
        buf.writeBoolean(packet.revolutionariesEnabled);
        buf.writeBoolean(packet.beastsEnabled);
        buf.writeBoolean(packet.specialNPCsEnabled);
        buf.writeDouble(packet.piratesSpawnRate);
        buf.writeDouble(packet.marinesSpawnRate);
        buf.writeDouble(packet.revolutionariesSpawnRate);
        buf.writeDouble(packet.beastsSpawnRate);
        buf.writeDouble(packet.specialNPCsSpawnRate);
        buf.writeBoolean(packet.spawnAtNight);
        buf.writeBoolean(packet.spawnAtDay);
    }

    /**
     * Reads in the order encode wrote: five booleans, five doubles, two booleans. Unlike
     * SyncConfigPacket there is no trailing long.
     */
    public static UpdateConfigPacket decode(FriendlyByteBuf buf) {
        SpawnControlConfig tmp = new SpawnControlConfig();
        tmp.piratesEnabled         = buf.readBoolean();
        tmp.marinesEnabled         = buf.readBoolean();
        tmp.revolutionariesEnabled = buf.readBoolean();
        tmp.beastsEnabled          = buf.readBoolean();
        tmp.specialNPCsEnabled     = buf.readBoolean();
        tmp.piratesSpawnRate       = buf.readDouble();
        tmp.marinesSpawnRate       = buf.readDouble();
        tmp.revolutionariesSpawnRate = buf.readDouble();
        tmp.beastsSpawnRate        = buf.readDouble();
        tmp.specialNPCsSpawnRate   = buf.readDouble();
        tmp.spawnAtNight           = buf.readBoolean();
        tmp.spawnAtDay             = buf.readBoolean();
        return new UpdateConfigPacket(tmp);
    }

    public static void handle(UpdateConfigPacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // The work is queued so the shared config is changed on the server's main thread rather
        // than on the network thread that decoded the packet.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;

            // The sender passes if either m_7500_() or m_20310_(2) returns true. Otherwise it gets
            // the red message below, and nothing is changed, saved or sent back.
            if (!player.m_7500_() && !player.m_20310_(2)) {
                player.m_213846_(Component.m_237113_("§cNeed Creative Mode or OP level 2."));
                return;
            }

            SpawnControlConfig config = SpawnControlConfig.getInstance();
            config.piratesEnabled         = packet.piratesEnabled;
            config.marinesEnabled         = packet.marinesEnabled;
            config.revolutionariesEnabled = packet.revolutionariesEnabled;
            config.beastsEnabled          = packet.beastsEnabled;
            config.specialNPCsEnabled     = packet.specialNPCsEnabled;
            config.piratesSpawnRate       = packet.piratesSpawnRate;
            config.marinesSpawnRate       = packet.marinesSpawnRate;
            config.revolutionariesSpawnRate = packet.revolutionariesSpawnRate;
            config.beastsSpawnRate        = packet.beastsSpawnRate;
            config.specialNPCsSpawnRate   = packet.specialNPCsSpawnRate;
            config.spawnAtNight           = packet.spawnAtNight;
            config.spawnAtDay             = packet.spawnAtDay;

            // save runs only after every field is copied, and the reply below is built from this
            // same instance, so the client receives exactly what was stored.
            config.save();
            player.m_213846_(Component.m_237113_("§a✓ Config saved!"));

            // Отправляем обновлённый конфиг обратно клиенту
            MinecraftServer server = player.m_20194_();
            // Integer division drops the remainder: a value of 50000 gives 2 days, and 23999 gives
            // 0. With no server, the day count is sent as 0.
            long worldDays = server != null ? server.m_129783_().m_46468_() / 24000L : 0L;
            NetworkHandler.CHANNEL.sendTo(
                    SyncConfigPacket.fromServer(config, worldDays),
                    player.f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
            );
        });
        // The packet is marked handled straight away, before the queued work runs, whether or not
        // the permission check later rejects the sender.
        ctx.setPacketHandled(true);
    }
}
