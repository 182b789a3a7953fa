/*
 * Runs a server-side game around a single crown item. Operator commands place a pedestal, start or
 * stop a day-based countdown and report status. Event handlers move ownership between players on
 * pickup, death, login and toss. Every handler reads and writes the one persisted CrownSavedData
 * returned by data(). Each server tick keeps the owner wearing the crown, strips it from everyone
 * else, keeps the floating center crown in place while nobody owns it, broadcasts the owner's
 * position on an interval and ends the event once the deadline passes. Countdown state reaches
 * clients as CountdownPacket through sync.
 */
package com.example.flagsmp.server;

import com.example.flagsmp.network.CountdownPacket;
import com.example.flagsmp.network.FlagNetwork;
import com.example.flagsmp.registry.ModBlocks;
import com.example.flagsmp.registry.ModItems;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class CrownManager {
    /**
     * Wall-clock interval between location broadcasts of the owner: 15 * 60 * 1000 = 900,000 ms.
     * It is compared with System.currentTimeMillis, not with game ticks.
     */
    private static final long REVEAL = 15 * 60 * 1000L;
    /**
     * How long the center crown stays unclaimable after it returns, also 900,000 ms. The
     * broadcasts hard-code "15 minutes", so changing this leaves those messages out of date.
     */
    private static final long LOCK = 15 * 60 * 1000L;

    /**
     * Fetches the record stored under CrownSavedData.NAME. load is passed for existing data and
     * create for a fresh record.
     */
    private static CrownSavedData data(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(CrownSavedData::load, CrownSavedData::create, CrownSavedData.NAME);
    }

    /**
     * Registers /crown with setcenter, reset and status, and /countdown with a bare query, stop
     * and a days argument. Both roots carry the same requires check with level 2.
     */
    @SubscribeEvent public void commands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("crown").requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("setcenter").executes(ctx -> {
                    var source = ctx.getSource();
                    // The pedestal position and the dimension both come from the player, so a
                    // non-player source gets an error and result 0.
                    if (!(source.m_81373_() instanceof ServerPlayer player)) { source.m_81352_(Component.m_237113_("Only a player can set the center.")); return 0; }
                    var server = player.f_8924_; var d = data(server);
                    BlockPos pos = player.m_20183_().m_7495_();
                    player.m_284548_().m_46597_(pos, ModBlocks.CROWN_PEDESTAL.get().m_49966_());
                    // removeCenter runs before setCenter so it clears the crown entity at the old
                    // center. Then ownership is cleared, the lock restarted, the reveal timer
                    // zeroed and every online player's crowns stripped. Finally ensureCenter
                    // spawns a crown at the new spot.
                    removeCenter(server); d.setCenter(pos, player.m_9236_().m_46472_()); d.setOwner(null); d.setLock(System.currentTimeMillis()+LOCK); d.setReveal(0); removeAll(server); ensureCenter(server);
                    source.m_288197_(() -> Component.m_237113_("Crown pedestal set at " + pos.m_123344_() + " in " + player.m_9236_().m_46472_().m_135782_()), true); return 1;
                }))
                .then(Commands.m_82127_("reset").executes(ctx -> {
                    var server = ctx.getSource().m_81377_(); var d = data(server);
                    // ensureCenter needs a stored center and dimension, so reset refuses to run
                    // without them.
                    if (!d.hasCenter()) { ctx.getSource().m_81352_(Component.m_237113_("Set the center first with /crown setcenter.")); return 0; }
                    // This is the same return-to-center sequence the death handler uses.
                    // removeCenter comes before ensureCenter so exactly one tagged crown entity
                    // remains.
                    d.setOwner(null); d.setReveal(0); d.setLock(System.currentTimeMillis()+LOCK); removeAll(server); removeCenter(server); ensureCenter(server);
                    broadcast(server, "\u00a7cTHE CROWN HAS RETURNED TO THE CENTER! \u00a7fIt is locked for 15 minutes."); return 1;
                }))
                .then(Commands.m_82127_("status").executes(ctx -> {
                    var d = data(ctx.getSource().m_81377_()); String owner = "nobody";
                    // Shows the owner's name if they are online, otherwise the raw UUID string.
                    if (d.getOwner() != null) { var p = ctx.getSource().m_81377_().m_6846_().m_11259_(d.getOwner()); owner = p != null ? p.m_36316_().getName() : d.getOwner().toString(); }
                    String result = "Crown owner: " + owner + " | Center locked: " + d.locked() + " | Event running: " + d.running();
                    ctx.getSource().m_288197_(() -> Component.m_237113_(result), false);
                    return 1;
                })));

        event.getDispatcher().register(Commands.m_82127_("countdown").requires(s -> s.m_6761_(2))
                .executes(ctx -> {
                    var d = data(ctx.getSource().m_81377_());
                    // The clamp at zero covers a deadline that has passed but has not yet been
                    // handled by tick; it then shows "0d 0h 0m" instead of negative values.
                    ctx.getSource().m_288197_(() -> Component.m_237113_(d.running() ? "Time remaining: " + formatDuration(Math.max(0, d.getEnd()-System.currentTimeMillis())) : "Crown SMP countdown is not running."), false);
                    return 1;
                })
                .then(Commands.m_82127_("stop").executes(ctx -> {
                    // stop clears the running flag and the end time but leaves the ended flag.
                    // syncAll then sends the new state to every online client.
                    var server = ctx.getSource().m_81377_(); data(server).stop(); syncAll(server);
                    broadcast(server, "\u00a7cCrown SMP countdown stopped."); return 1;
                }))
                .then(Commands.m_82129_("days", IntegerArgumentType.integer(1, 3650)).executes(ctx -> {
                    var server = ctx.getSource().m_81377_(); var d = data(server);
                    // Starting requires a center so the crown has somewhere to spawn.
                    if (!d.hasCenter()) { ctx.getSource().m_81352_(Component.m_237113_("Set the center first with /crown setcenter.")); return 0; }
                    int days = IntegerArgumentType.getInteger(ctx, "days");
                    // 24L makes the whole product long arithmetic. At the maximum of 3650 days it
                    // is 315,360,000,000 ms, which would overflow int.
                    d.start(System.currentTimeMillis() + days * 24L * 60L * 60L * 1000L); syncAll(server);
                    broadcast(server, "\u00a76\u00a7lCROWN SMP HAS STARTED! \u00a7fThe event ends in \u00a7e" + days + " days\u00a7f."); return 1;
                })));
    }

    @SubscribeEvent public void tick(TickEvent.ServerTickEvent event) {
        // Only the END phase is handled, so the body runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        var server = ServerLifecycleHooks.getCurrentServer(); if (server == null) return;
        var d = data(server); long now = System.currentTimeMillis();
        // The deadline is checked first. finish clears running, so later ticks skip this branch,
        // and reveals stop because they also require running.
        if (d.running() && now >= d.getEnd()) { finish(server); return; }
        if (d.getOwner() != null) {
            ServerPlayer owner = server.m_6846_().m_11259_(d.getOwner());
            if (owner != null) {
                // Re-equips the online owner whenever their head slot no longer holds a crown.
                if (!hasCrown(owner)) giveCrown(owner);
                // After a claim the first broadcast comes REVEAL ms later, and each reveal
                // schedules the next one. Example: a claim at time t broadcasts at t+900,000, then
                // at t+1,800,000, but only while the owner is online and the countdown runs.
                if (d.running() && now >= d.getReveal()) { reveal(server, owner); d.setReveal(now + REVEAL); }
            }
        } else if (d.hasCenter()) ensureCenter(server);
        // Strips crowns from every online player who is not the owner, or from everyone when there
        // is no owner, so extra copies don't last past one tick.
        for (ServerPlayer player : server.m_6846_().m_11314_()) if (d.getOwner() == null || !player.m_20148_().equals(d.getOwner())) removeCrown(player);
    }

    @SubscribeEvent public void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        var d = data(player.f_8924_); sync(player, d);
        // The tick loop only handles owners who are online, so a returning owner gets their crown
        // back here at login.
        if (player.m_20148_().equals(d.getOwner()) && !hasCrown(player)) giveCrown(player);
    }

    /**
     * Cancelling the toss keeps the crown in the inventory, so it can never be dropped as an item
     * entity.
     */
    @SubscribeEvent public void toss(ItemTossEvent event) { if (event.getEntity().m_32055_().m_150930_(ModItems.CROWN.get())) event.setCanceled(true); }

    @SubscribeEvent public void pickup(EntityItemPickupEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Only entities carrying the FlagSMP_CenterCrown tag matter. Their pickup is always
        // cancelled, so the floating entity is never absorbed and a claimant gets a fresh stack
        // from giveCrown instead.
        if (!event.getItem().getPersistentData().m_128471_("FlagSMP_CenterCrown")) return;
        var d = data(player.f_8924_); event.setCanceled(true);
        // A claim needs a running event, an expired lock and no current owner; otherwise the
        // pickup is just refused.
        if (!d.running() || d.locked() || d.getOwner() != null) return;
        d.setOwner(player.m_20148_()); d.setReveal(System.currentTimeMillis()+REVEAL);
        removeCenter(player.f_8924_); giveCrown(player); broadcast(player.f_8924_, "\u00a76" + player.m_36316_().getName() + " \u00a7fhas claimed the crown!");
    }

    @SubscribeEvent public void death(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer victim)) return; var server = victim.f_8924_; var d = data(server);
        // Only the owner's death matters, and not once the event has ended, so the winner keeps
        // the crown.
        if (d.getOwner() == null || !d.getOwner().equals(victim.m_20148_()) || d.ended()) return;
        removeCrown(victim);
        // A kill by another player hands the crown straight to the killer. A self-kill or a
        // non-player cause sends it back to the center under a fresh lock.
        if (event.getSource().m_7639_() instanceof ServerPlayer killer && !killer.m_20148_().equals(victim.m_20148_())) {
            d.setOwner(killer.m_20148_()); d.setReveal(System.currentTimeMillis()+REVEAL); giveCrown(killer);
            broadcast(server, "\u00a76" + killer.m_36316_().getName() + " \u00a7fhas taken the crown!");
        } else {
            d.setOwner(null); d.setReveal(0); d.setLock(System.currentTimeMillis()+LOCK); removeCenter(server); ensureCenter(server);
            broadcast(server, "\u00a7cTHE CROWN HAS RETURNED TO THE CENTER! \u00a7fIt is locked for 15 minutes.");
        }
    }

    /**
     * Keeps one tagged crown entity floating above the pedestal while a center exists and nobody
     * owns the crown. It returns early if the dimension lookup gives null.
     */
    private static void ensureCenter(MinecraftServer server) {
        CrownSavedData d = data(server);
        if (!d.hasCenter() || d.getOwner() != null) return;
        ServerLevel level = server.m_129880_(d.getDimension()); if (level == null) return;
        BlockPos pos = d.getCenter(); AABB box = new AABB(pos).m_82400_(1.5); ItemEntity found = null;
        // Reuses the first nearby entity that carries the tag and holds a crown, so repeated calls
        // don't pile up copies.
        for (ItemEntity entity : level.m_45976_(ItemEntity.class, box)) {
            if (entity.getPersistentData().m_128471_("FlagSMP_CenterCrown") && entity.m_32055_().m_150930_(ModItems.CROWN.get())) { found = entity; break; }
        }
        if (found == null) {
            // Spawns at the center of the block on x and z, 1.65 above the pedestal's y.
            found = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1.65, pos.m_123343_() + 0.5, new ItemStack(ModItems.CROWN.get()));
            found.getPersistentData().m_128379_("FlagSMP_CenterCrown", true); found.m_20242_(true); found.m_149678_(); level.m_7967_(found);
        }
        // While the center is locked the crown cannot be picked up
        found.m_20242_(true); found.m_20256_(Vec3.f_82478_); found.m_32010_(d.locked() ? 32767 : 0); found.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.65, pos.m_123343_() + 0.5);
    }

    private static void removeCenter(MinecraftServer server) {
        CrownSavedData d = data(server); if (!d.hasCenter()) return; ServerLevel level = server.m_129880_(d.getDimension()); if (level == null) return;
        // Discards every tagged entity in a wider box than ensureCenter searches, whatever item it
        // holds, so a stale crown is cleared before a new one spawns.
        for (ItemEntity entity : level.m_45976_(ItemEntity.class, new AABB(d.getCenter()).m_82400_(2.5))) if (entity.getPersistentData().m_128471_("FlagSMP_CenterCrown")) entity.m_146870_();
    }

    /**
     * Only the head slot counts; a crown held elsewhere does not make this true.
     */
    private static boolean hasCrown(Player player) { return player.m_6844_(EquipmentSlot.HEAD).m_150930_(ModItems.CROWN.get()); }
    private static void giveCrown(ServerPlayer player) { if (!hasCrown(player)) player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.CROWN.get())); }
    private static void removeCrown(Player player) {
        if (hasCrown(player)) player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        // Clears the head slot, then scans every inventory slot, so crowns moved out of the head
        // are removed too.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) if (player.m_150109_().m_8020_(i).m_150930_(ModItems.CROWN.get())) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
    }
    private static void removeAll(MinecraftServer server) { for (ServerPlayer player : server.m_6846_().m_11314_()) removeCrown(player); }
    private static void reveal(MinecraftServer server, ServerPlayer owner) { BlockPos p = owner.m_20183_(); broadcast(server, "\u00a76\u00a7lCROWN LOCATION REVEALED \u00a7f| Player: \u00a7e" + owner.m_36316_().getName() + " \u00a7f| X: \u00a7e" + p.m_123341_() + " \u00a7fY: \u00a7e" + p.m_123342_() + " \u00a7fZ: \u00a7e" + p.m_123343_() + " \u00a7f| Dimension: \u00a7e" + owner.m_9236_().m_46472_().m_135782_()); }
    /**
     * The winner is whoever owns the crown at the deadline, shown by name if online and by UUID
     * otherwise. Ownership is kept, and syncAll tells clients the event has ended.
     */
    private static void finish(MinecraftServer server) { var d = data(server); d.finish(); String winner = "no one"; if (d.getOwner() != null) { var p = server.m_6846_().m_11259_(d.getOwner()); winner = p != null ? p.m_36316_().getName() : d.getOwner().toString(); } broadcast(server, "\u00a76\u00a7lCROWN SMP HAS ENDED! \u00a7fThe winner is \u00a7e\u00a7l" + winner + "\u00a7f!"); syncAll(server); }
    private static void broadcast(MinecraftServer server, String message) { server.m_6846_().m_240416_(Component.m_237113_(message), false); }
    private static void syncAll(MinecraftServer server) { var d = data(server); for (ServerPlayer player : server.m_6846_().m_11314_()) sync(player, d); }
    private static void sync(ServerPlayer player, CrownSavedData d) { FlagNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new CountdownPacket(d.getEnd(), d.running(), d.ended())); }

    /**
     * Example: 90,061,000 ms gives 90,061 s, so 1 day; 3,661 s remain, which is 1 hour; 90,061 %
     * 3600 = 61 s, which is 1 minute. The result is "1d 1h 1m", and leftover seconds are dropped.
     */
    private static String formatDuration(long millis) { long total = millis / 1000L; long days = total / 86400L; long hours = (total % 86400L) / 3600L; long minutes = (total % 3600L) / 60L; return days + "d " + hours + "h " + minutes + "m"; }
}
