/*
 * Creates the mod's network channel under protocol version "1" and registers the countdown message
 * on it. Each side accepts a peer only if its version equals "1".
 */
package com.example.flagsmp.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class FlagNetwork {
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("flagsmp", "main"), () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    private static int id = 0;

    private FlagNetwork() {}

    public static void register() {
        // Ids come from the order of calls, so both sides must register messages in the same
        // order.
        CHANNEL.registerMessage(id++, CountdownPacket.class, CountdownPacket::encode, CountdownPacket::decode, CountdownPacket::handle);
    }
}
