// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

/** Literal text, or a key translated through the loaded mods' en_us.json when read. */
public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translated;

    private Component(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237119_() { return m_237113_(""); }

    public String getString() { return translated ? LANGUAGE.getOrDefault(text, text) : text; }
}
