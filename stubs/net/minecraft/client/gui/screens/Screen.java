// Stand-in of Minecraft.
package net.minecraft.client.gui.screens;
public class Screen {
    public int f_96543_ = 427;
}
