// Stand-in of Minecraft.
package net.minecraft.nbt;
import net.minecraft.core.BlockPos;
public class NbtUtils {
    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_("X", pos.m_123341_()); tag.m_128356_("Y", pos.m_123342_()); tag.m_128356_("Z", pos.m_123343_());
        return tag;
    }
    public static BlockPos m_129239_(CompoundTag tag) { return new BlockPos((int) tag.m_128454_("X"), (int) tag.m_128454_("Y"), (int) tag.m_128454_("Z")); }
}
