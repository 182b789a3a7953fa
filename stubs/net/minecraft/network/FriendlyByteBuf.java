// Stand-in of Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    /**
     * Takes no argument here; Minecraft's wraps a given ByteBuf.
     */
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }
}
