// Stand-in of Minecraft.
package net.minecraft.server;
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft:overworld")));
    private final PlayerList players = new PlayerList();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public ServerLevel m_129783_() { return overworld; }
    /**
     * Only the overworld exists; any other dimension key gives null, unlike Minecraft's usual
     * Nether and End.
     */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return overworld.m_46472_().equals(dimension) ? overworld : null; }
    public PlayerList m_6846_() { return players; }
    public static class PlayerList extends ArrayList<ServerPlayer> {
        public ServerPlayer m_11259_(UUID id) { return stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }
        public List<ServerPlayer> m_11314_() { return this; }
        public void m_240416_(Component message, boolean overlay) { Main.say("chat", message); }
    }
}
