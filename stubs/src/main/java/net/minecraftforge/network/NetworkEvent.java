// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        /** The host is single-threaded: the caller is already on that side's main thread. */
        public void enqueueWork(Runnable work) { work.run(); }

        /** Nothing waits on it in a single-threaded host. */
        public void setPacketHandled(boolean handled) {}

        /** The server player who sent the message; null on the client. */
        public ServerPlayer getSender() { return sender; }
    }
}
