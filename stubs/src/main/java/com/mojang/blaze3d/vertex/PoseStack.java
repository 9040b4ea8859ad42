// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package com.mojang.blaze3d.vertex;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

/** Transform for later drawing, as a stack of AffineTransforms. */
public class PoseStack {
    private final Deque<AffineTransform> stack = new ArrayDeque<>();
    public AffineTransform last = new AffineTransform();

    public void m_85836_() { stack.push(new AffineTransform(last)); }
    public void m_85841_(float sx, float sy, float sz) { last.scale(sx, sy); }
    public void m_85849_() { last = stack.pop(); }
}
