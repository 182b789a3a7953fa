// Stand-in of Minecraft.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends Entity {
    private final ItemStack stack;
    /**
     * Nothing counts this down here, unlike Minecraft's ticking item entities.
     */
    public int pickupDelay;
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(level, x, y, z); this.stack = stack; }
    public ItemStack m_32055_() { return stack; }
    public void m_149678_() {}
    public void m_32010_(int ticks) { pickupDelay = ticks; }
}
