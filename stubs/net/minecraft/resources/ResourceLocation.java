// Stand-in of Minecraft.
package net.minecraft.resources;
public record ResourceLocation(String namespace, String path) {
    /**
     * Requires a colon; Minecraft's defaults the namespace to minecraft.
     */
    public ResourceLocation(String id) { this(id.split(":")[0], id.split(":")[1]); }
    @Override public String toString() { return namespace + ":" + path; }
}
