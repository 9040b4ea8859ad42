/*
 * Carries a snapshot of the spawn settings plus a world-day count from the server to one client.
 * fromServer copies the twelve settings from a SpawnControlConfig and takes the day count as a
 * separate argument. encode and decode move all thirteen values through the buffer in one fixed
 * order. handle passes the decoded packet to ClientPacketHandler.handleSyncConfig only on the
 * client dist.
 */
package net.mcreator.spawncontrol.network;

import java.util.function.Supplier;

import net.mcreator.spawncontrol.client.ClientPacketHandler;
import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class SyncConfigPacket {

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
     * Not stored in SpawnControlConfig: the sender computes it, and UpdateConfigPacket sends 0
     * when no server is available.
     */
    public long worldDays; // текущий день мира

    public static SyncConfigPacket fromServer(SpawnControlConfig cfg, long worldDays) {
        SyncConfigPacket pkt = new SyncConfigPacket();
        pkt.piratesEnabled        = cfg.piratesEnabled;
        pkt.marinesEnabled        = cfg.marinesEnabled;
        pkt.revolutionariesEnabled = cfg.revolutionariesEnabled;
        pkt.beastsEnabled         = cfg.beastsEnabled;
        pkt.specialNPCsEnabled    = cfg.specialNPCsEnabled;
        pkt.piratesSpawnRate      = cfg.piratesSpawnRate;
        pkt.marinesSpawnRate      = cfg.marinesSpawnRate;
        pkt.revolutionariesSpawnRate = cfg.revolutionariesSpawnRate;
        pkt.beastsSpawnRate       = cfg.beastsSpawnRate;
        pkt.specialNPCsSpawnRate  = cfg.specialNPCsSpawnRate;
        pkt.spawnAtNight          = cfg.spawnAtNight;
        pkt.spawnAtDay            = cfg.spawnAtDay;
        pkt.worldDays             = worldDays;
        return pkt;
    }

    /**
     * The write order here is the wire format: five booleans, five doubles, two booleans and one
     * long, 55 bytes in all (5×1 + 5×8 + 2×1 + 8). decode reads in the same order, so a field
     * added, removed or moved on one side only shifts every later read and scrambles the values.
     */
    public static void encode(SyncConfigPacket pkt, FriendlyByteBuf buf) {
        buf.writeBoolean(pkt.piratesEnabled);
        buf.writeBoolean(pkt.marinesEnabled);
        buf.writeBoolean(pkt.revolutionariesEnabled);
        buf.writeBoolean(pkt.beastsEnabled);
        buf.writeBoolean(pkt.specialNPCsEnabled);
        buf.writeDouble(pkt.piratesSpawnRate);
        buf.writeDouble(pkt.marinesSpawnRate);
        buf.writeDouble(pkt.revolutionariesSpawnRate);
        buf.writeDouble(pkt.beastsSpawnRate);
        buf.writeDouble(pkt.specialNPCsSpawnRate);
        buf.writeBoolean(pkt.spawnAtNight);
        buf.writeBoolean(pkt.spawnAtDay);
        buf.writeLong(pkt.worldDays);
    }

    public static SyncConfigPacket decode(FriendlyByteBuf buf) {
        SyncConfigPacket pkt = new SyncConfigPacket();
        pkt.piratesEnabled        = buf.readBoolean();
        pkt.marinesEnabled        = buf.readBoolean();
        pkt.revolutionariesEnabled = buf.readBoolean();
        pkt.beastsEnabled         = buf.readBoolean();
        pkt.specialNPCsEnabled    = buf.readBoolean();
        pkt.piratesSpawnRate      = buf.readDouble();
        pkt.marinesSpawnRate      = buf.readDouble();
        pkt.revolutionariesSpawnRate = buf.readDouble();
        pkt.beastsSpawnRate       = buf.readDouble();
        pkt.specialNPCsSpawnRate  = buf.readDouble();
        pkt.spawnAtNight          = buf.readBoolean();
        pkt.spawnAtDay            = buf.readBoolean();
        pkt.worldDays             = buf.readLong();
        return pkt;
    }

    /**
     * NetworkHandler's registered handler already limits calls to the client dist. This second
     * check keeps the client-only ClientPacketHandler from being reached on a server even when
     * handle is called directly.
     */
    public static void handle(SyncConfigPacket pkt, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientPacketHandler.handleSyncConfig(pkt, ctx));
    }
}
