// Stand-in of Minecraft.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
public class Registries {
    public static final ResourceKey<Object> f_256858_ = new ResourceKey<>(new ResourceLocation("minecraft:dimension"));
}
