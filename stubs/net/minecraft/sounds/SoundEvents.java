// Stand-in of Minecraft.
package net.minecraft.sounds;
public class SoundEvents {
    public static final SoundEvent f_11676_ = new SoundEvent();
}
