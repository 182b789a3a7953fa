// Stand-in of Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player extends Entity {
    private final GameProfile profile;
    /**
     * Kept apart from the inventory here, while Minecraft stores armour inside it.
     */
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Inventory inventory = new Inventory();
    /**
     * Only the duration per effect name is kept; amplifier and flags are dropped.
     */
    public final Map<String, Integer> effects = new HashMap<>();
    public Player(Level level, String name, double x, double y, double z) { super(level, x, y, z); profile = new GameProfile(name); uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public GameProfile m_36316_() { return profile; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect().name(), effect.ticks()); }
    public Inventory m_150109_() { return inventory; }
    public float m_20206_() { return 1.8F; }
    public record GameProfile(String getName) {}
    public static class Inventory extends ArrayList<ItemStack> {
        Inventory() { super(Collections.nCopies(36, ItemStack.f_41583_)); }
        public int m_6643_() { return size(); }
        public ItemStack m_8020_(int slot) { return get(slot); }
        public void m_6836_(int slot, ItemStack stack) { set(slot, stack); }
    }
}
