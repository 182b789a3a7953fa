// Stand-in of Minecraft.
package net.minecraft.world.effect;
public record MobEffectInstance(MobEffect effect, int ticks, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public record MobEffect(String name) {}
}
