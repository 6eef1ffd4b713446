// Stand-in for Forge's ScreenEvent: only the opening of a screen, whose new screen listeners may swap.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen newScreen) { this.newScreen = newScreen; }

        public Screen getNewScreen() { return newScreen; }
        public void setNewScreen(Screen screen) { newScreen = screen; }
    }
}
