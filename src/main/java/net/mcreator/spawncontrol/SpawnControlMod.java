/*
 * Bootstraps the mod. The constructor registers items, then a common-setup listener, on the mod
 * event bus, and registers the instance on the Forge event bus so it can add the command. Setup
 * runs inside enqueueWork, which registers the network channel before reloading the config.
 */
package net.mcreator.spawncontrol;

import net.mcreator.spawncontrol.commands.OpenGUICommand;
import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.mcreator.spawncontrol.item.ModItems;
import net.mcreator.spawncontrol.network.NetworkHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("minepiece_spawn_control")
public class SpawnControlMod {

  public static final String MOD_ID = "minepiece_spawn_control";
  public static final Logger LOGGER = LogManager.getLogger();

  public SpawnControlMod() {
    IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    ModItems.register(bus);
    bus.addListener(this::setup);
    // The instance itself is registered because onRegisterCommands is an instance method; without
    // this line the command is never added.
    MinecraftForge.EVENT_BUS.register(this);
    LOGGER.info("MinePiece Spawn Control mod loading...");
  }

  private void setup(final FMLCommonSetupEvent event) {
    event.enqueueWork(() -> {
      NetworkHandler.register();
      // Runs after NetworkHandler.register() inside the same queued task, so the channel exists
      // before the config is reloaded.
      SpawnControlConfig.reload();
      LOGGER.info("MinePiece Spawn Control network registered!");
    });
  }

  @SubscribeEvent
  public void onRegisterCommands(RegisterCommandsEvent event) {
    try {
      OpenGUICommand.register(event.getDispatcher());
      LOGGER.info("MinePiece Spawn Control commands registered!");
    }
    catch(Exception e) {
      // Only the exception message is logged and nothing is rethrown, so the event handler returns
      // normally when registration fails.
      LOGGER.error("Failed to register commands: " + e.getMessage());
    }
  }

}
