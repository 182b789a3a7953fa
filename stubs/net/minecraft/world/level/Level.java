// Stand-in of Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
public class Level {
    public boolean f_46443_;
    private final ResourceKey<Level> dimension;
    public final Map<BlockPos, Block> blocks = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public void m_46597_(BlockPos pos, Block state) { blocks.put(pos, state); }
    /**
     * Matches entities by their point position, box edges included; Minecraft tests their bounding
     * boxes for overlap.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.x, e.y, e.z)).map(type::cast).toList(); }
    public void m_7967_(Entity entity) { entities.add(entity); }
}
