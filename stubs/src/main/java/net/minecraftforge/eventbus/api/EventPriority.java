// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.eventbus.api;

/** In the order the listeners run. */
public enum EventPriority { HIGHEST, NORMAL }
