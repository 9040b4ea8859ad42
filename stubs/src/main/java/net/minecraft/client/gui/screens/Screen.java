// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected int f_96543_, f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    /**
     * This stub drops the title, which Minecraft's screen keeps and returns from its title getter.
     */
    protected Screen(Component title) {}

    public void init(int width, int height, Font font) {
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = font;
        m_7856_();
    }

    protected void m_7856_() {}

    protected void m_232761_() {
        m_169413_();
        m_7856_();
    }

    protected void m_169413_() { widgets.clear(); }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        for (AbstractWidget w : widgets) w.m_88315_(g, mx, my, pt);
    }

    public boolean m_6375_(double mx, double my, int button) {
        for (AbstractWidget w : List.copyOf(widgets)) if (w.m_6375_(mx, my, button)) return true;
        return false;
    }

    public boolean m_7043_() { return true; }
}
