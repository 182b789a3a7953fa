/*
 * Drives the crown event end to end through the Main host. Before each test a fresh host loads
 * FlagSMP with standard output captured. Tests feed it console lines such as join, op, tick, kill
 * and slash commands. They then check the printed lines, the saved CrownSavedData, players' head
 * slots and inventories, and the overworld's item entities. center and claimed build the common
 * starting states.
 */
package com.example.flagsmp;

import static org.junit.jupiter.api.Assertions.*;

import com.example.flagsmp.client.ClientCountdown;
import com.example.flagsmp.registry.*;
import com.example.flagsmp.server.CrownSavedData;
import java.io.*;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;

class CrownSmpTest {
    /**
     * Holds only what the latest run printed, since run resets it first; claim reads it directly
     * to see what claimed printed.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Main host;

    @BeforeEach void boot() throws Exception { System.setOut(new PrintStream(out, true)); host = new Main("com.example.flagsmp.FlagSMP"); }
    /**
     * Main.run turns runtime errors into console lines instead of throwing, so refusals are
     * checked as text.
     */
    String run(String... lines) { out.reset(); for (String line : lines) host.run(line); return out.toString(); }
    void sees(String text, String... lines) { String said = run(lines); assertTrue(said.contains(text), said); }
    /**
     * Goes through the level's data storage, so it returns the cached object until restart drops
     * the cache, after which it is loaded anew from the saved tag.
     */
    CrownSavedData data() { return host.server.m_129783_().m_8895_().m_164861_(CrownSavedData::load, CrownSavedData::create, CrownSavedData.NAME); }
    ServerPlayer player(String name) { return host.server.m_6846_().stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst().get(); }
    boolean wears(String name) { return player(name).m_6844_(EquipmentSlot.HEAD).m_150930_(ModItems.CROWN.get()); }
    /**
     * Fails unless exactly one entity, the center crown item, lies in the overworld.
     */
    ItemEntity centerCrown() { assertEquals(1, host.server.m_129783_().entities.size()); return (ItemEntity) host.server.m_129783_().entities.get(0); }
    void center() { run("join Alice 0 64 0", "op Alice", "Alice /crown setcenter"); }
    /**
     * Starts a three-day countdown, sets the lock to 0 so status reports the center unlocked, and
     * ticks twice so Alice at the center ends up wearing the crown.
     */
    void claimed() { center(); run("/countdown 3"); data().setLock(0); run("tick 2"); }

    @Test void setcenter() {
        run("join Alice 0 64 0", "op Alice");
        // The pedestal goes one block below the player's feet, so Alice at y 64 gives 0, 63, 0.
        sees("[Alice] Crown pedestal set at 0, 63, 0 in minecraft:overworld", "Alice /crown setcenter");
        assertSame(ModBlocks.CROWN_PEDESTAL.get(), host.server.m_129783_().blocks.get(new BlockPos(0, 63, 0)));
        // The center crown sits at y 64.65, which is 1.65 above the pedestal block's y of 63.
        assertEquals(32767, centerCrown().pickupDelay); assertEquals(64.65, centerCrown().y, 1e-9);
        run("move Alice 10 64 10", "Alice /crown setcenter"); assertEquals(10.5, centerCrown().x, 1e-9);
    }
    @Test void reset() {
        claimed(); sees("[chat] THE CROWN HAS RETURNED TO THE CENTER!", "/crown reset");
        assertFalse(wears("Alice")); assertTrue(data().locked()); assertEquals(32767, centerCrown().pickupDelay);
    }
    @Test void status() { claimed(); sees("[console] Crown owner: Alice | Center locked: false | Event running: true", "/crown status"); }
    @Test void countdownStarts() { center(); sees("[chat] CROWN SMP HAS STARTED! The event ends in 3 days.", "Alice /countdown 3"); assertTrue(ClientCountdown.isRunning()); }
    /**
     * Both strings are accepted because any time passing between the two commands drops the
     * remainder below three whole days.
     */
    @Test void countdownTellsTimeLeft() { center(); sees("[console] Crown SMP countdown is not running.", "/countdown"); assertTrue(run("/countdown 3", "/countdown").matches("(?s).*\\[console] Time remaining: (2d 23h 59m|3d 0h 0m)\\s*")); }
    @Test void countdownStops() { center(); sees("[chat] Crown SMP countdown stopped.", "/countdown 3", "/countdown stop"); assertFalse(ClientCountdown.isRunning()); assertFalse(data().running()); }
    @Test void claim() {
        claimed(); assertTrue(out.toString().contains("[chat] Alice has claimed the crown!"));
        assertEquals(player("Alice").m_20148_(), data().getOwner()); assertTrue(wears("Alice")); assertTrue(host.server.m_129783_().entities.isEmpty());
        assertEquals(ItemStack.f_41583_, player("Alice").m_150109_().m_8020_(0));
    }
    /**
     * show adds the head item's modifiers to a base of 20, so 24.0 means the crown adds 4; the
     * effect map records 300 ticks for one effect.
     */
    @Test void wornCrown() { claimed(); sees("max health 24.0, effects {f_19611_=300}", "tick", "show Alice"); }
    @Test void onlyTheOwnerKeepsACrown() {
        claimed(); run("join Bob 5 64 5"); player("Bob").m_150109_().m_6836_(0, new ItemStack(ModItems.CROWN.get()));
        run("drop Alice"); assertFalse(wears("Alice")); assertTrue(host.server.m_129783_().entities.isEmpty());
        run("tick"); assertTrue(wears("Alice")); assertEquals(ItemStack.f_41583_, player("Bob").m_150109_().m_8020_(0));
    }
    @Test void reveal() { claimed(); data().setReveal(0); sees("[chat] CROWN LOCATION REVEALED | Player: Alice | X: 0 Y: 64 Z: 0 | Dimension: minecraft:overworld", "tick"); }
    @Test void death() {
        // A death with a killer passes the crown to the killer; a death without one (kill Bob)
        // sends it back to the center and clears the owner.
        claimed(); run("join Bob 5 64 5"); sees("[chat] Bob has taken the crown!", "kill Alice Bob"); assertTrue(wears("Bob")); assertFalse(wears("Alice"));
        sees("[chat] THE CROWN HAS RETURNED TO THE CENTER!", "kill Bob"); assertFalse(wears("Bob")); assertNull(data().getOwner()); assertEquals(32767, centerCrown().pickupDelay);
    }
    @Test void end() { claimed(); data().start(1); sees("[chat] CROWN SMP HAS ENDED! The winner is Alice!", "tick"); assertFalse(ClientCountdown.isRunning()); }
    /**
     * join replaces Alice with a new player whose head slot is empty, so wearing the crown
     * afterwards shows the login handling gives it back.
     */
    @Test void login() { claimed(); ClientCountdown.set(0, false, false); run("join Bob 5 64 5", "join Alice 0 64 0"); assertTrue(ClientCountdown.isRunning()); assertTrue(wears("Alice")); }
    @Test void restart() {
        // With the lock at Long.MAX_VALUE the data must still be locked after the reload; restart
        // saves and drops the cache, so data() builds a new object that must serialise to the same
        // tag.
        claimed(); data().setLock(Long.MAX_VALUE); CrownSavedData before = data(); run("restart");
        assertNotSame(before, data()); assertEquals(before.m_7176_(new CompoundTag()), data().m_7176_(new CompoundTag())); assertTrue(data().locked());
    }
    @Test void overlay() { center(); run("/countdown 3"); assertTrue(run("inventory").matches("\\[gui] CROWN SMP  (2d 23h 59m|3d 0h 0m) at \\d+, 7\\s*")); }
    @Test void crownAboveTheHead() { claimed(); sees("[render] flagsmp:crown FIXED at 0.00, 2.27, 0.00 from the feet", "render Alice"); }

    @Test void refusedCommands() {
        sees("[console] Set the center first with /crown setcenter.", "/countdown 3"); sees("[console] Set the center first", "/crown reset");
        sees("[console] Only a player can set the center.", "/crown setcenter"); sees("[Bob] Unknown or incomplete command", "join Bob 0 64 0", "Bob /crown status");
        sees("[console] Integer must be between 1 and 3650, found 0", "/countdown 0");
    }
    @Test void centerCrownStaysWhileLockedStoppedOrOwned() {
        // There are three cases where ticking must not hand Alice the crown: the lock is still set
        // after starting, the countdown is stopped, or an owner is already recorded. In each case
        // the crown stays at the center with pickup delay 0.
        center(); run("/countdown 3", "tick 2"); assertNull(data().getOwner());
        run("/countdown stop"); data().setLock(0); run("tick 2"); assertNull(data().getOwner());
        run("/countdown 3"); data().setOwner(UUID.randomUUID()); run("tick 2");
        assertFalse(wears("Alice")); assertEquals(ItemStack.f_41583_, player("Alice").m_150109_().m_8020_(0)); assertEquals(0, centerCrown().pickupDelay);
    }
    @Test void nothingDrawnWithoutCountdownScreenOrCrown() {
        center(); assertEquals("", run("inventory", "render Alice"));
        // With a countdown running, a screen other than the inventory still draws no overlay.
        run("/countdown 3"); out.reset(); MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(new net.minecraft.client.gui.screens.Screen())); assertEquals("", out.toString());
    }
}
