// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public static class Properties {
        int stackSize = 64;

        public Properties m_41487_(int stackSize) {
            this.stackSize = stackSize;
            return this;
        }
    }

    public final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.stackSize; }

    /**
     * Returns SUCCESS in this stub; Minecraft's default use passes for items that are not food.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
}
