// Stand-in for the game's TitleScreen: a dark backdrop, the title and the menu buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public class TitleScreen extends Screen {
    @Override protected void init() {
        String[] labels = { "Singleplayer", "Multiplayer", "Options...", "Quit Game" };
        for (int i = 0; i < labels.length; i++) f_169369_.add(new Button(f_96543_ / 2 - 100, f_96544_ / 4 + 48 + 24 * i, 200, 20, labels[i]));
    }

    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xff202020);
        graphics.m_280137_(f_96547_, "MINECRAFT", f_96543_ / 2, 30, 0xffffff);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override public boolean isPauseScreen() { return false; }
}
