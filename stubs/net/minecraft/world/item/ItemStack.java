// Stand-in of Minecraft.
package net.minecraft.world.item;
public record ItemStack(Item item) {
    public static final ItemStack f_41583_ = new ItemStack(null);
    public boolean m_150930_(Item other) { return item == other; }
}
