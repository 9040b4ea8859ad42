// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;
    public int permissionLevel;
    public final ItemStack[] hands = new ItemStack[InteractionHand.values().length];

    /**
     * The entity type is null here, unlike Minecraft, where a player has the player type.
     */
    public Player(Level level) { super(null, level); }

    public boolean m_7500_() { return creative; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    @Override public boolean m_20310_(int level) { return permissionLevel >= level; }
    @Override public void m_213846_(Component message) { System.out.println("[chat] " + Font.plain(message.getString())); }
}
