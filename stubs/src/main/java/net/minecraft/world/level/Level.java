// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.world.level;

public class Level {
    public final boolean f_46443_;
    public long dayTime;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public long m_46468_() { return dayTime; }
}
