// Stand-in of the host: a console that loads the mod, runs its server and client, and does what players do.
package net.minecraft.server;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister.RegisterEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;
/**
 * Minecraft's own Main launches a dedicated server from its command-line options. This one loads a
 * single mod class and posts its registry and command events. It then replays server, client and
 * player actions given as text lines.
 */
public class Main {
    public final MinecraftServer server;
    public Main(String modClass) throws ReflectiveOperationException {
        MinecraftForge.EVENT_BUS = IEventBus.create(); IEventBus modBus = FMLJavaModLoadingContext.modBus = IEventBus.create();
        Class.forName(modClass).getConstructor().newInstance();
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS)); modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        ServerLifecycleHooks.server = server = new MinecraftServer();
        post(new RegisterCommandsEvent(server.commands));
    }
    public static void main(String[] args) throws Exception {
        Main host = new Main(args[0]); BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) host.run(line);
    }
    public static void say(String to, Object text) { System.out.println("[" + to + "] " + String.valueOf(text).replaceAll("\u00a7.", "")); }
    public static String name(Object entry) {
        for (Map<String, ?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS)) for (String id : registry.keySet()) if (registry.get(id) == entry) return id;
        return "air";
    }
    private static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }
    private ServerPlayer player(String name) { return server.m_6846_().stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("no player " + name)); }
    public void run(String line) {
        String[] w = line.trim().split(" +");
        try {
            switch (w[0]) {
                case "join" -> {
                    ServerPlayer p = new ServerPlayer(server, w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                    server.m_6846_().removeIf(o -> o.m_20148_().equals(p.m_20148_())); server.m_6846_().add(p);
                    post(new PlayerEvent.PlayerLoggedInEvent(p));
                }
                case "op" -> player(w[1]).permission = 4;
                case "tick" -> { for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick(); }
                case "move" -> player(w[1]).m_6034_(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                case "kill" -> post(new LivingDeathEvent(player(w[1]), w.length > 2 ? player(w[2]) : null));
                case "drop" -> {
                    ServerPlayer p = player(w[1]); ItemEntity thrown = new ItemEntity(p.m_9236_(), p.x, p.y + 1.3, p.z, p.m_6844_(EquipmentSlot.HEAD));
                    p.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                    if (!post(new ItemTossEvent(thrown))) p.m_9236_().m_7967_(thrown);
                }
                // Not a real restart: saved data is written and its cache dropped, so the next
                // lookup rebuilds it from the stored tag.
                case "restart" -> server.m_129783_().m_8895_().save();
                case "nbt" -> { ServerLevel.DataStorage s = server.m_129783_().m_8895_(); s.save(); s.saved.get(w[1]).m_128356_(w[2], Long.parseLong(w[3])); }
                case "show" -> {
                    ServerPlayer p = player(w[1]); ItemStack head = p.m_6844_(EquipmentSlot.HEAD); double health = 20;
                    if (head.item() != null) for (var m : head.item().m_7167_(EquipmentSlot.HEAD).get(Attributes.f_22276_)) health += m.amount();
                    say("show", w[1] + " at " + p.m_20183_().m_123344_() + ", head " + name(head.item()) + ", inventory " + p.m_150109_().stream().filter(s -> s.item() != null).map(s -> name(s.item())).toList() + ", max health " + health + ", effects " + p.effects);
                }
                case "world" -> {
                    server.m_129783_().blocks.forEach((pos, block) -> say("world", name(block) + " at " + pos.m_123344_()));
                    for (var e : server.m_129783_().entities) if (e instanceof ItemEntity i) say("world", name(i.m_32055_().item()) + " item at " + i.x + ", " + i.y + ", " + i.z + ", pickup delay " + i.pickupDelay + ", data " + i.getPersistentData());
                }
                case "inventory" -> post(new ScreenEvent.Render.Post(new InventoryScreen()));
                case "render" -> post(new RenderPlayerEvent.Post(player(w[1])));
                default -> {
                    if (!line.contains("/")) throw new IllegalArgumentException("unknown line: " + line);
                    ServerPlayer p = w[0].startsWith("/") ? null : player(w[0]);
                    CommandSourceStack source = new CommandSourceStack(server, p, p == null ? 4 : p.permission, p == null ? "console" : w[0]);
                    try { server.commands.execute(line.substring(line.indexOf('/') + 1), source); } catch (IllegalArgumentException e) { source.m_81352_(Component.m_237113_(e.getMessage())); }
                }
            }
        } catch (RuntimeException e) { say("console", "error: " + e); }
    }
    /**
     * Each tick posts start and runs each player's head item armour tick. Players collect nearby
     * item entities whose pickup delay is 0 unless a listener cancels the pickup. The tick then
     * posts end.
     */
    private void tick() {
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerPlayer p : server.m_6846_()) {
            ItemStack head = p.m_6844_(EquipmentSlot.HEAD);
            if (head.item() != null) head.item().onArmorTick(head, p.m_9236_(), p);
            for (ItemEntity e : p.m_9236_().m_45976_(ItemEntity.class, new AABB(p.m_20183_()).m_82400_(1)))
                if (e.pickupDelay == 0 && !post(new EntityItemPickupEvent(p, e))) { p.m_150109_().set(p.m_150109_().indexOf(ItemStack.f_41583_), e.m_32055_()); e.m_146870_(); }
        }
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
