// Stand-in of Minecraft.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft.Font;
import net.minecraft.server.Main;
import org.joml.Vector3f;
public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public PoseStack m_280168_() { return pose; }
    /**
     * Prints instead of drawing; font, colour and shadow are ignored.
     */
    public void m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        Vector3f at = pose.last().transformPosition(new Vector3f(x, y, 0));
        Main.say("gui", text + " at " + Math.round(at.x) + ", " + Math.round(at.y));
    }
}
