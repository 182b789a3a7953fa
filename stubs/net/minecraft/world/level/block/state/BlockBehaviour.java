// Stand-in of Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.material.MapColor;
public class BlockBehaviour {
    /**
     * Every setter drops its value, unlike Minecraft, which records it.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60913_(float hardness, float resistance) { return this; }
        public Properties m_60999_() { return this; }
    }
}
