// Stand-in of Forge.
package net.minecraftforge.server;
import net.minecraft.server.MinecraftServer;
public class ServerLifecycleHooks {
    public static MinecraftServer server;
    public static MinecraftServer getCurrentServer() { return server; }
}
