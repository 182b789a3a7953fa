// Stand-in of Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.Main;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;
public class Minecraft {
    private static final Minecraft client = new Minecraft();
    public final Font f_91062_ = new Font();
    public static Minecraft m_91087_() { return client; }
    public ItemRenderer m_91291_() { return new ItemRenderer(); }
    public static class Font {
        public int m_92895_(String text) { return text.length() * 6; }
    }
    public static class ItemRenderer {
        /**
         * Prints the item, context and origin instead of drawing.
         */
        public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, Level level, int seed) {
            Vector3f at = pose.last().transformPosition(new Vector3f());
            Main.say("render", Main.name(stack.item()) + " " + context + String.format(" at %.2f, %.2f, %.2f from the feet", at.x, at.y, at.z));
        }
    }
}
