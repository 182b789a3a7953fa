// Stand-in of Minecraft.
package net.minecraft.world.level.material;
public class MapColor {
    public static final MapColor f_283947_ = new MapColor();
}
