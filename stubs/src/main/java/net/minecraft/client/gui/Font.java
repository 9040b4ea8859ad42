// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

/** The GUI font, drawn with an AWT font; a § and the character after it are colour codes. */
public class Font {
    public final java.awt.Font awt = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);

    public static String plain(String text) { return text.replaceAll("§.", ""); }

    public int m_92895_(String text) {
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awt).stringWidth(plain(text));
    }
}
