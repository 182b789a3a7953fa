/*
 * Carries the countdown state: an absolute end time in milliseconds plus running and ended flags.
 * encode and decode define the wire format, and handle copies the decoded values into
 * ClientCountdown.
 */
package com.example.flagsmp.network;

import com.example.flagsmp.client.ClientCountdown;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CountdownPacket {
    private final long endTimeMillis;
    private final boolean running;
    private final boolean ended;

    public CountdownPacket(long endTimeMillis, boolean running, boolean ended) {
        this.endTimeMillis = endTimeMillis;
        this.running = running;
        this.ended = ended;
    }

    public static void encode(CountdownPacket packet, FriendlyByteBuf buf) {
        // The field order here must match decode exactly: one long, then two booleans.
        buf.writeLong(packet.endTimeMillis);
        buf.writeBoolean(packet.running);
        buf.writeBoolean(packet.ended);
    }

    public static CountdownPacket decode(FriendlyByteBuf buf) {
        return new CountdownPacket(buf.readLong(), buf.readBoolean(), buf.readBoolean());
    }

    public static void handle(CountdownPacket packet, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The update is queued to the main thread rather than run on the network thread, and it
        // takes effect only on the client side.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                ClientCountdown.set(packet.endTimeMillis, packet.running, packet.ended)));
        context.setPacketHandled(true);
    }
}
