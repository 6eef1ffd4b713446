/*
 * Draws its own title screen: a dark gradient, fixed tree silhouettes, blinking eyes, scanlines
 * and captions, with the inherited widgets drawn on top. The ticks counter drives a repeating hum
 * sound and every timed change in the visuals.
 */
package dev.zallarel.rake.client;

import dev.zallarel.rake.RakeMod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.util.RandomSource;

public class HorrorTitleScreen extends TitleScreen {
    private int ticks; private SimpleSoundInstance drone;
    /**
     * The hum starts at tick 20 and then restarts every 240 ticks. drone holds only the most
     * recent instance.
     */
    @Override public void m_86600_() { super.m_86600_(); ticks++; if (ticks % 20 == 0) f_96541_.m_91397_().m_120186_(); if (ticks == 20 || ticks % 240 == 0) { drone = SimpleSoundInstance.m_119745_(RakeMod.HUM.get()); f_96541_.m_91106_().m_120367_(drone); } }
    /**
     * Stops the hum that is still tracked when the screen is removed.
     */
    @Override public void m_7861_() { if (drone != null) f_96541_.m_91106_().m_120399_(drone); super.m_7861_(); }
    @Override public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        // The fixed seed reproduces the same tree layout on every frame, so the silhouettes do not
        // flicker.
        g.m_280024_(0, 0, f_96543_, f_96544_, 0xff04090c, 0xff18211f); RandomSource noise = RandomSource.m_216335_(667L);
        for (int i = 0; i < 46; i++) { int x = noise.m_188503_(Math.max(1, f_96543_)), length = 3 + noise.m_188503_(10), top = noise.m_188503_(Math.max(1, f_96544_ / 3)); g.m_280509_(x, top, x + length, f_96544_, 0xff080e10); for (int k = 0; k < 3; k++) { int y = top + 20 + k * 20; g.m_280509_(x - 18, y, x + length + 20, y + 3, 0xff080e10); } }
        // The eyes show for 210 of every 240 ticks and vanish for the remaining 30.
        int ex = (int) (f_96543_ * .79), ey = (int) (f_96544_ * .39); if ((ticks % 240) < 210) { g.m_280509_(ex, ey, ex + 3, ey + 2, 0xffbfc9a8); g.m_280509_(ex + 10, ey, ex + 13, ey + 2, 0xffbfc9a8); }
        for (int i = 0; i < f_96544_; i += 4) g.m_280509_(0, i, f_96543_, i + 1, 0x14000000);
        g.m_280137_(f_96547_, "T H E   R A K E", f_96543_ / 2, 30, 0xd7dfd1);
        g.m_280137_(f_96547_, "A F T E R   D A R K", f_96543_ / 2, 48, 0x81958c);
        // The second caption replaces the first for the last 40 of every 300 ticks.
        g.m_280137_(f_96547_, (ticks % 300) < 260 ? "Something is watching the tree line." : "Do not turn around.", f_96543_ / 2, 67, 0x6a7a73);
        // The widgets are drawn directly instead of through the superclass render, so the vanilla
        // background and logo never appear.
        for (Renderable renderable : this.f_169369_) renderable.m_88315_(g, mouseX, mouseY, partial);
        g.m_280056_(f_96547_, "FORGE 1.20.1 / AFTER DARK 1.0.2", 8, f_96544_ - 12, 0x708078, false);
    }
}
