// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    /**
     * Only a click sets the value here; Minecraft's slider also follows mouse drags.
     */
    @Override public void m_5716_(double mx, double my) {
        f_93577_ = Mth.m_14008_((mx - (m_252754_() + 4)) / (f_93618_ - 8), 0, 1);
        m_5697_();
        m_5695_();
    }

    protected abstract void m_5695_();
    protected abstract void m_5697_();
}
