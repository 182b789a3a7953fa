// Stand-in of Minecraft.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class Entity {
    protected UUID uuid = UUID.randomUUID();
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public Entity(Level level, double x, double y, double z) { this.level = level; m_6034_(x, y, z); }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * noGravity and motion are ignored here; Minecraft's entities act on both.
     */
    public void m_20242_(boolean noGravity) {}
    public void m_20256_(Vec3 motion) {}
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_146870_() { level.entities.remove(this); }
}
