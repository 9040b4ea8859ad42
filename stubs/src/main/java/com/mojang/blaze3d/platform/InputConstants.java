// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
