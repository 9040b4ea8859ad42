// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted by the loader on the mod bus: each DeferredRegister files its entries then. */
public class RegisterEvent extends Event {}
