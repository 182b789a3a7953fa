// Stand-in of Minecraft.
package net.minecraft.commands;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.world.entity.Entity;
public record CommandSourceStack(MinecraftServer m_81377_, Entity m_81373_, int level, String name) {
    public boolean m_6761_(int needed) { return level >= needed; }
    public void m_81352_(Component message) { Main.say(name, message); }
    /**
     * toOps is ignored here.
     */
    public void m_288197_(Supplier<Component> message, boolean toOps) { Main.say(name, message.get()); }
}
