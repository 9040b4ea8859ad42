// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
