// Stand-in for the game's TitleScreen.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
    @Override protected void init() {
        String[] labels = { "Singleplayer", "Multiplayer", "Options...", "Quit Game" };
        for (int i = 0; i < labels.length; i++) {
            int x = f_96543_ / 2 - 100, y = f_96544_ / 4 + 48 + 24 * i;
            String label = labels[i];
            // Flat labelled boxes only, without working buttons or logo.
            f_169369_.add((g, mouseX, mouseY, partialTick) -> { g.m_280509_(x, y, x + 200, y + 20, 0xff6f6f6f); g.m_280137_(f_96547_, label, x + 100, y + 6, -1); });
        }
    }
}
