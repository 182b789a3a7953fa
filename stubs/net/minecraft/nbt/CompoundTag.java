// Stand-in of Minecraft.
package net.minecraft.nbt;
import java.util.*;
/**
 * Values are plain Java objects here, not NBT tag types.
 */
public class CompoundTag extends TreeMap<String, Object> {
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) get(key); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public CompoundTag m_128469_(String key) { return (CompoundTag) get(key); }
    public String m_128461_(String key) { return (String) get(key); }
    public long m_128454_(String key) { return get(key) instanceof Long l ? l : 0L; }
    public boolean m_128471_(String key) { return get(key) instanceof Boolean b && b; }
    public void m_128362_(String key, UUID value) { put(key, value); }
    public void m_128365_(String key, CompoundTag value) { put(key, value); }
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128356_(String key, long value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
