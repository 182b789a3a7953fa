// Stand-in of Forge.
package net.minecraftforge.network;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
public class PacketDistributor {
    public static final PacketDistributor PLAYER = new PacketDistributor();
    /**
     * Returns the supplier unchanged rather than a packet target.
     */
    public Supplier<ServerPlayer> with(Supplier<ServerPlayer> player) { return player; }
}
