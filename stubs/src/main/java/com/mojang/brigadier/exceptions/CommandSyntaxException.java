// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
