// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Registries {
    /** The creative tab registry, held here directly rather than by a key. */
    public static final IForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
