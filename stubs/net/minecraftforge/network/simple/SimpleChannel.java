// Stand-in of Forge.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> receivers = new HashMap<>();
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        receivers.put(type, message -> { FriendlyByteBuf buf = new FriendlyByteBuf(); encoder.accept(type.cast(message), buf); handler.accept(decoder.apply(buf), NetworkEvent.Context::new); });
    }
    /**
     * Ignores the target and handles the message here at once; an unregistered class throws
     * NullPointerException.
     */
    public void send(Supplier<ServerPlayer> target, Object message) { receivers.get(message.getClass()).accept(message); }
}
