// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel(this);

    public ServerLevel m_129783_() { return overworld; }
}
