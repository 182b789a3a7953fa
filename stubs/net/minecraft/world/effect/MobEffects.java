// Stand-in of Minecraft.
package net.minecraft.world.effect;
public class MobEffects {
    public static final MobEffectInstance.MobEffect f_19611_ = new MobEffectInstance.MobEffect("f_19611_");
}
