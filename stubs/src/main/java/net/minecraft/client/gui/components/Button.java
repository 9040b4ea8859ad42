// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public abstract class Button extends AbstractWidget {
    public interface OnPress { void m_93750_(Button button); }
    public interface CreateNarration { Component m_253229_(Supplier<Component> message); }
    protected static final CreateNarration f_252438_ = Supplier::get;
    private final OnPress onPress;

    /**
     * This stub drops the narration argument, which Minecraft's button keeps for narration.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override public void m_5716_(double mx, double my) { onPress.m_93750_(this); }
}
