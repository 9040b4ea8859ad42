// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

/** The link between the client and the server; the server knows it as its player's. */
public class Connection {
    public ServerPlayer player;
}
