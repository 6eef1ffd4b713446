// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;

public abstract class Screen implements Renderable {
    protected Minecraft f_96541_;
    protected GuiGraphics.Font f_96547_;
    public int f_96543_, f_96544_;
    protected final List<Renderable> f_169369_ = new ArrayList<>();
    /**
     * Posts no ScreenEvent.Init events, unlike Forge's Screen.
     */
    public void init(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height; init(); }
    protected void init() {}
    public void m_86600_() {}
    public void m_7861_() {}
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { f_169369_.forEach(r -> r.m_88315_(graphics, mouseX, mouseY, partialTick)); }
}
