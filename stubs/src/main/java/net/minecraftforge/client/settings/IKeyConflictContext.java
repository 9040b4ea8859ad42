// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {}
