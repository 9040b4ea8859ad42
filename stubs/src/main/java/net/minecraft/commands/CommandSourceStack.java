// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** Who runs a command: here always a player. */
public class CommandSourceStack {
    private final Player player;

    public CommandSourceStack(Player player) { this.player = player; }

    public boolean m_6761_(int level) { return player.m_20310_(level); }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { player.m_213846_(message.get()); }
}
