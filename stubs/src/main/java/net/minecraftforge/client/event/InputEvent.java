// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** Posted on the game bus for each key press. */
    public static class Key extends InputEvent {}
}
