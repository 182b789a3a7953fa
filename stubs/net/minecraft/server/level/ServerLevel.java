// Stand-in of Minecraft.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
public class ServerLevel extends Level {
    private final DataStorage storage = new DataStorage();
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }
    public DataStorage m_8895_() { return storage; }
    public static class DataStorage {
        private final Map<String, SavedData> loaded = new HashMap<>();
        public final Map<String, CompoundTag> saved = new HashMap<>();
        @SuppressWarnings("unchecked")
        public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
            return (T) loaded.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
        }
        /**
         * Clearing the cache makes the next lookup reload from the saved tag; Minecraft's storage
         * keeps loaded data.
         */
        public void save() {
            loaded.forEach((name, data) -> { if (data.m_77764_()) saved.put(name, data.m_7176_(new CompoundTag())); });
            loaded.clear();
        }
    }
}
