/*
 * Declares the key mapping that asks the server to open the spawn control screen. The outer class
 * listens on the mod bus only to register the mapping. The nested KeyEventListener listens on the
 * default Forge bus for key input and sends an OpenGUIPacket.
 */
package net.mcreator.spawncontrol.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.spawncontrol.network.NetworkHandler;
import net.mcreator.spawncontrol.network.OpenGUIPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyHandler {

  public static final KeyMapping OPEN_GUI_KEY = new KeyMapping(
      "key.minepiece_spawn_control.open_gui",
      KeyConflictContext.IN_GAME,
      InputConstants.Type.KEYSYM,
      297,
      "key.categories.minepiece_spawn_control"
  );

  @SubscribeEvent
  public static void onKeyRegister(RegisterKeyMappingsEvent event) {
    // Registration must happen through this mod-bus event before the mapping can fire input checks
    // in KeyEventListener.
    event.register(OPEN_GUI_KEY);
  }

  @Mod.EventBusSubscriber(Dist.CLIENT)
  public static class KeyEventListener {
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
      // Sends only when OPEN_GUI_KEY.m_90859_() is true and f_91080_ is null. Nothing is opened
      // locally here; the request goes to the server as a packet.
      if (OPEN_GUI_KEY.m_90859_() && Minecraft.m_91087_().f_91080_ == null) {
        NetworkHandler.CHANNEL.sendToServer(new OpenGUIPacket());
      }
    }
  }
}
