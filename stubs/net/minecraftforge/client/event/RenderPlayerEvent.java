// Stand-in of Forge.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
public class RenderPlayerEvent {
    public static class Post extends Event {
        private final Player player;
        private final PoseStack pose = new PoseStack();
        public Post(Player player) { this.player = player; }
        public Player getEntity() { return player; }
        public PoseStack getPoseStack() { return pose; }
        public MultiBufferSource getMultiBufferSource() { return new MultiBufferSource() {}; }
        /**
         * Fixed value for every event, unlike Forge, which passes the renderer's light.
         */
        public int getPackedLight() { return 15728880; }
    }
}
