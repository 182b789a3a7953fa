// Stand-in of Minecraft.
package net.minecraft.world.item;
import com.google.common.collect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class Item {
    public Item(Properties properties) {}
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public void onArmorTick(ItemStack stack, Level level, Player player) {}
    /**
     * Always true here; Forge instead answers whether the item has durability.
     */
    public boolean isDamageable(ItemStack stack) { return true; }
    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
