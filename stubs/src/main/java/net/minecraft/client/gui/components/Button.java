// Stand-in for the game's Button: a labelled box.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class Button implements Renderable {
    private final int x, y, width, height;
    public final String label;

    public Button(int x, int y, int width, int height, String label) { this.x = x; this.y = y; this.width = width; this.height = height; this.label = label; }

    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(x, y, x + width, y + height, 0xff6f6f6f);
        graphics.m_280137_(Minecraft.m_91087_().f_91062_, label, x + width / 2, y + (height - 8) / 2, 0xffffff);
    }
}
