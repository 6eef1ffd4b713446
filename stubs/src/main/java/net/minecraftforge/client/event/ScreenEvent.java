// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    /**
     * Cannot be canceled, unlike Forge's event.
     */
    public static class Opening {
        private Screen screen;
        public Opening(Screen screen) { this.screen = screen; }
        public Screen getNewScreen() { return screen; }
        public void setNewScreen(Screen screen) { this.screen = screen; }
    }
}
