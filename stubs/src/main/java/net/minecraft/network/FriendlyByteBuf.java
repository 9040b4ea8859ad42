// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** A byte buffer for packets, held by a netty ByteBuf. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public void writeDouble(double value) { source.writeDouble(value); }
    public void writeLong(long value) { source.writeLong(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    public double readDouble() { return source.readDouble(); }
    public long readLong() { return source.readLong(); }
}
