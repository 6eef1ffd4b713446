/*
 * Client-only handlers that drive the atmosphere. They swap in the custom title screen, advance
 * the flashlight beam, and derive a smoothed fear value from the distance to the nearest Rake.
 * Fear shapes the ambient sounds and the pulsing HUD bars, while overworld nights get shorter,
 * darker fog. The static clock and fear are written in tick and read by hud.
 */
package dev.zallarel.rake.client;

import dev.zallarel.rake.FlashlightItem;
import dev.zallarel.rake.RakeConfig;
import dev.zallarel.rake.RakeEntity;
import dev.zallarel.rake.RakeMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RakeMod.ID, value = Dist.CLIENT)
public class ClientEvents {
    /**
     * clock keeps counting while the game is paused. fear stays within 0..1.
     */
    private static int clock; private static float fear;

    /**
     * The exact-class check keeps HorrorTitleScreen, which is itself a TitleScreen subclass, from
     * being replaced again in an endless loop.
     */
    @SubscribeEvent public static void screen(ScreenEvent.Opening e) { if (e.getNewScreen() != null && e.getNewScreen().getClass() == TitleScreen.class && RakeConfig.MENU.get()) e.setNewScreen(new HorrorTitleScreen()); }
    @SubscribeEvent public static void tick(TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return; Minecraft m = Minecraft.m_91087_(); clock++;
        // Leaving a world clears the beam and fear. Pausing freezes both, though clock has already
        // advanced.
        if (m.f_91073_ == null || m.f_91074_ == null) { FlashlightBeam.clear(); fear = 0; return; } if (m.m_91104_()) return;
        FlashlightBeam.tick(m);
        // The search box is inflated by 48. If no Rake is found, closest stays 64, so 1 - 64/40 is
        // negative and the fear target clamps to 0.
        double closest = 64; for (RakeEntity r : m.f_91073_.m_45976_(RakeEntity.class, m.f_91074_.m_20191_().m_82400_(48))) closest = Math.min(closest, r.m_20270_(m.f_91074_));
        // Fear moves 8% toward its target each tick. For example, a Rake 10 blocks away gives a
        // target of 1 - 10/40 = 0.75.
        fear = Mth.m_14179_(0.08f, fear, (float) Math.max(0, 1 - closest / 40.0));
        // The sound interval is max(10, 35 - 23·fear) ticks: 23 ticks at fear 0.5 and 12 at fear
        // 1. The last float rises with fear.
        if (RakeConfig.AMBIENCE.get() && fear > 0.1 && clock % Math.max(10, (int) (35f - 23f * fear)) == 0) m.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_215762_, 0.8f, 0.18f + fear * 0.4f));
        // Plays roughly once every 1800 client ticks during overworld night.
        if (RakeConfig.AMBIENCE.get() && m.f_91073_.m_46462_() && m.f_91073_.m_46472_() == Level.f_46428_ && clock % 1800 == 0) m.f_91074_.m_5496_(RakeMod.DISTANT.get(), .4f, .85f);
    }
    /**
     * Cancelling the event is what makes the shortened distances apply. The fog is capped at 8
     * near and 48 far, and is skipped when either of the player state checks is true.
     */
    @SubscribeEvent public static void fog(ViewportEvent.RenderFog e) { Minecraft m = Minecraft.m_91087_(); if (!night(m) || !RakeConfig.FOG.get() || m.f_91074_.m_5842_() || m.f_91074_.m_20077_()) return; e.setNearPlaneDistance(Math.min(e.getNearPlaneDistance(), 8)); e.setFarPlaneDistance(Math.min(e.getFarPlaneDistance(), 48)); e.setCanceled(true); }
    /**
     * Darkens the fog colour while scaling blue least, which leaves a cold tint.
     */
    @SubscribeEvent public static void fogColor(ViewportEvent.ComputeFogColor e) { Minecraft m = Minecraft.m_91087_(); if (!night(m) || !RakeConfig.FOG.get() || m.f_91074_.m_5842_() || m.f_91074_.m_20077_()) return; e.setRed(e.getRed() * .38f); e.setGreen(e.getGreen() * .48f); e.setBlue(e.getBlue() * .58f); }
    private static boolean night(Minecraft m) {
        return m.f_91073_ != null && m.f_91074_ != null && m.f_91073_.m_46472_() == Level.f_46428_
                && m.f_91073_.m_46462_();
    }

    @SubscribeEvent public static void hud(RenderGuiEvent.Post e) {
        Minecraft m = Minecraft.m_91087_(); if (m.f_91074_ == null || m.f_91066_.f_92062_) return; GuiGraphics g = e.getGuiGraphics(); int w = g.m_280182_(), h = g.m_280206_();
        // The readout shows the main hand when it is lit, otherwise the offhand. The percentage
        // uses integer division, so a charge of 150 against a battery of 1000 shows 15%. Anything
        // below 20% uses the warning colour.
        if (FlashlightItem.holding(m.f_91074_)) { ItemStack s = FlashlightItem.on(m.f_91074_.m_21205_()) ? m.f_91074_.m_21205_() : m.f_91074_.m_21206_(); int p = 100 * FlashlightItem.charge(s) / RakeConfig.BATTERY.get(); g.m_280488_(m.f_91062_, "LIGHT / " + p + "%", 12, h - 42, p < 20 ? 0xe87967 : 0xb0cbb9); }
        // Alpha is fear × a sine pulse between 0.3 and 1 × 62, then shifted into the top byte. At
        // fear 1 it swings between about 18 and 62.
        if (fear > 0.25) { int a = (int) (fear * (.65 + .35 * Math.sin(clock * .24)) * 62); g.m_280509_(0, 0, w, 5, a << 24 | 0x661b20); g.m_280509_(0, h - 5, w, h, a << 24 | 0x661b20); }
    }
}
