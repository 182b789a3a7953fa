// Stand-in of Minecraft.
package net.minecraft.server.level;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    /**
     * A plain field replaces the operator list.
     */
    public int permission;
    public ServerPlayer(MinecraftServer server, String name, double x, double y, double z) { super(server.m_129783_(), name, x, y, z); f_8924_ = server; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
