// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;

/** A rebindable key: each press is counted until consumed. */
public class KeyMapping {
    public final int key;
    public int clickCount;

    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
