// Stand-in for the game's Screen: size, font, renderables, tick and removal.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;

public abstract class Screen {
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    protected final List<Renderable> f_169369_ = new ArrayList<>();

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        f_169369_.clear();
        init();
    }
    protected void init() {}
    /** tick */
    public void m_86600_() {}
    /** removed */
    public void m_7861_() {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : f_169369_) renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
    public boolean isPauseScreen() { return true; }
    /** What the player reads on the screen, printed when it opens. */
    public List<String> text() { return List.of(); }
}
