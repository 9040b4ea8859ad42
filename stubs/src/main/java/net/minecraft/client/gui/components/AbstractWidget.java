// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x, y;
    protected int f_93618_, f_93619_;
    private Component message;
    private boolean hovered;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public boolean m_198029_() { return hovered; }
    public Component m_6035_() { return message; }
    public void m_93666_(Component message) { this.message = message; }

    private boolean over(double mx, double my) { return mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_; }

    public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
        hovered = over(mx, my);
        m_87963_(g, mx, my, pt);
    }

    public abstract void m_87963_(GuiGraphics g, int mx, int my, float pt);

    /**
     * Unlike Minecraft's widget, this stub has no active or visible flags to check, and it plays
     * no click sound before the click handler runs.
     */
    public boolean m_6375_(double mx, double my, int button) {
        if (button != 0 || !over(mx, my)) return false;
        m_5716_(mx, my);
        return true;
    }

    public void m_5716_(double mx, double my) {}
}
