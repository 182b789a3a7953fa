/*
 * Persists the crown game's state in the world save: the owner, the pedestal position and
 * dimension, the lock expiry, the next reveal time, the countdown end and the running and ended
 * flags. load builds a fresh instance from a tag, and m_7176_ writes the fields back. Every
 * mutator calls the inherited m_77762_ after changing fields. All times are epoch milliseconds
 * compared with System.currentTimeMillis.
 */
package com.example.flagsmp.server;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class CrownSavedData extends SavedData {
    /**
     * Key that CrownManager.data uses to store and find this record.
     */
    public static final String NAME = "flagsmp_crown_data";
    @Nullable private UUID owner;
    @Nullable private BlockPos center;
    @Nullable private ResourceKey<Level> centerDimension;
    /**
     * A value of 0 means unset: a zero lock counts as expired, and a zero reveal time is already
     * due.
     */
    private long centerLockedUntil, nextRevealAt, endTimeMillis;
    private boolean countdownRunning, eventEnded;

    public static CrownSavedData create() { return new CrownSavedData(); }
    public static CrownSavedData load(CompoundTag tag) {
        CrownSavedData d = new CrownSavedData();
        // Optional entries are read only when present, so an absent Owner, Center or
        // CenterDimension leaves that field null.
        if (tag.m_128403_("Owner")) d.owner = tag.m_128342_("Owner");
        if (tag.m_128441_("Center")) d.center = NbtUtils.m_129239_(tag.m_128469_("Center"));
        if (tag.m_128441_("CenterDimension")) {
            ResourceLocation id = new ResourceLocation(tag.m_128461_("CenterDimension"));
            d.centerDimension = ResourceKey.m_135785_(Registries.f_256858_, id);
        }
        d.centerLockedUntil = tag.m_128454_("CenterLockedUntil");
        d.nextRevealAt = tag.m_128454_("NextRevealAt");
        d.endTimeMillis = tag.m_128454_("EndTimeMillis");
        d.countdownRunning = tag.m_128471_("CountdownRunning");
        d.eventEnded = tag.m_128471_("EventEnded");
        return d;
    }
    @Override public CompoundTag m_7176_(CompoundTag tag) {
        // Null fields are left out instead of written, which matches the presence checks in load.
        if (owner != null) tag.m_128362_("Owner", owner);
        if (center != null) tag.m_128365_("Center", NbtUtils.m_129224_(center));
        if (centerDimension != null) tag.m_128359_("CenterDimension", centerDimension.m_135782_().toString());
        tag.m_128356_("CenterLockedUntil", centerLockedUntil); tag.m_128356_("NextRevealAt", nextRevealAt);
        tag.m_128356_("EndTimeMillis", endTimeMillis); tag.m_128379_("CountdownRunning", countdownRunning); tag.m_128379_("EventEnded", eventEnded);
        return tag;
    }
    @Nullable public UUID getOwner() { return owner; }
    public void setOwner(@Nullable UUID owner) { this.owner = owner; m_77762_(); }
    public @Nullable BlockPos getCenter() { return center; }
    public @Nullable ResourceKey<Level> getDimension() { return centerDimension; }
    public void setCenter(BlockPos pos, ResourceKey<Level> dimension) { this.center = pos.m_7949_(); this.centerDimension = dimension; m_77762_(); }
    public void setLock(long until) { centerLockedUntil = until; m_77762_(); }
    /**
     * Compares the clock with the stored expiry, so the lock ends by itself without any write.
     */
    public boolean locked() { return System.currentTimeMillis() < centerLockedUntil; }
    public void setReveal(long at) { nextRevealAt = at; m_77762_(); }
    public long getReveal() { return nextRevealAt; }
    /**
     * start clears eventEnded so a new countdown can follow a finished one. stop zeroes the end
     * time but leaves eventEnded, and finish keeps the end time.
     */
    public void start(long end) { endTimeMillis = end; countdownRunning = true; eventEnded = false; m_77762_(); }
    public void stop() { countdownRunning = false; endTimeMillis = 0L; m_77762_(); }
    public void finish() { countdownRunning = false; eventEnded = true; m_77762_(); }
    public long getEnd() { return endTimeMillis; }
    public boolean running() { return countdownRunning; }
    public boolean ended() { return eventEnded; }
    /**
     * Both values are needed because ensureCenter and removeCenter look up the level by dimension
     * before using the position.
     */
    public boolean hasCenter() { return center != null && centerDimension != null; }
}
