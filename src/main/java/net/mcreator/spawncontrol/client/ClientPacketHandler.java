/*
 * Applies a config snapshot received from the server to the client's shared SpawnControlConfig
 * instance, then opens the spawn control screen on it. Every field copy and the screen change run
 * inside ctx.enqueueWork, while the packet is marked handled straight away.
 */
package net.mcreator.spawncontrol.client;

import net.mcreator.spawncontrol.client.gui.SpawnControlScreen;
import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.mcreator.spawncontrol.network.SyncConfigPacket;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

@OnlyIn(Dist.CLIENT)
public class ClientPacketHandler {

  public static void handleSyncConfig(SyncConfigPacket pkt, NetworkEvent.Context ctx) {
    ctx.enqueueWork(() -> {
      SpawnControlConfig config = SpawnControlConfig.getInstance();
      config.piratesEnabled = pkt.piratesEnabled;
      config.marinesEnabled = pkt.marinesEnabled;
      config.revolutionariesEnabled = pkt.revolutionariesEnabled;
      config.beastsEnabled = pkt.beastsEnabled;
      config.specialNPCsEnabled = pkt.specialNPCsEnabled;
      config.piratesSpawnRate = pkt.piratesSpawnRate;
      config.marinesSpawnRate = pkt.marinesSpawnRate;
      config.revolutionariesSpawnRate = pkt.revolutionariesSpawnRate;
      config.beastsSpawnRate = pkt.beastsSpawnRate;
      config.specialNPCsSpawnRate = pkt.specialNPCsSpawnRate;
      config.spawnAtNight = pkt.spawnAtNight;
      config.spawnAtDay = pkt.spawnAtDay;
      // Built after the copies because the no-argument constructor binds the screen to the same
      // getInstance() object, so its widgets start from the values just received.
      SpawnControlScreen screen = new SpawnControlScreen();
      // worldDays is not taken by any constructor and is set on the public field instead.
      screen.worldDays = pkt.worldDays;
      Minecraft.m_91087_().m_91152_(screen);
    });
    ctx.setPacketHandled(true);
  }
}
