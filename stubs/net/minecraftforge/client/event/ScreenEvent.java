// Stand-in of Forge.
package net.minecraftforge.client.event;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;
public class ScreenEvent {
    public static class Render {
        public static class Post extends Event {
            private final Screen screen;
            /**
             * A fresh graphics object per event, not the renderer's own.
             */
            private final GuiGraphics graphics = new GuiGraphics();
            public Post(Screen screen) { this.screen = screen; }
            public Screen getScreen() { return screen; }
            public GuiGraphics getGuiGraphics() { return graphics; }
        }
    }
}
