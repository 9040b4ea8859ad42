// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import com.mojang.blaze3d.vertex.PoseStack;

/** Draws into an AWT Graphics2D: the base transform maps GUI pixels, the pose stack transforms further. */
public class GuiGraphics {
    private final Graphics2D g;
    private final AffineTransform base;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Graphics2D g) {
        this.g = g;
        this.base = g.getTransform();
    }

    public PoseStack m_280168_() { return pose; }

    private Graphics2D posed() {
        g.setTransform(base);
        g.transform(pose.last);
        return g;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        posed().setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int top, int bottom) {
        posed().setPaint(new GradientPaint(0, y1, new Color(top, true), 0, y2, new Color(bottom, true)));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * The shadow flag is ignored and § codes are stripped. Text is drawn plain in one colour,
     * unlike Minecraft, which draws a drop shadow and applies the codes.
     */
    public void m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        posed().setColor(new Color(argb, true));
        g.setFont(font.awt);
        g.drawString(Font.plain(text), x, y + g.getFontMetrics().getAscent());
    }

    public void m_280488_(Font font, String text, int x, int y, int argb) { m_280056_(font, text, x, y, argb, true); }

    public void m_280137_(Font font, String text, int centreX, int y, int argb) {
        m_280056_(font, text, centreX - font.m_92895_(text) / 2, y, argb, true);
    }
}
