// Stand-in of Minecraft.
package net.minecraft.resources;
public record ResourceKey<T>(ResourceLocation m_135782_) {
    /**
     * Registry ignored; Minecraft's keys also hold it.
     */
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) { return new ResourceKey<>(location); }
}
