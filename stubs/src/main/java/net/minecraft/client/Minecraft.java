// Stand-in for the game's Minecraft: the client, which loads the mods, keeps the screen, ticks and draws frames.
package net.minecraft.client;

import java.awt.Color;
import java.nio.file.Path;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    public static final int WIDTH = 427, HEIGHT = 240;
    /** With a render distance of 12 chunks, the fog of a frame starts at 172.8 blocks and ends at 192. */
    public static final float FOG_NEAR = 172.8f, FOG_FAR = 192;
    private static Minecraft instance;
    /** level and player, both null on the title screen */
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final Commands commands = new Commands();
    private final SoundManager soundManager = new SoundManager();
    public Screen screen;
    private final StringBuilder output = new StringBuilder();

    public Minecraft(Path gameDir) throws Exception {
        instance = this;
        ModLoader.load(gameDir, this);
        m_91152_(new TitleScreen());
    }

    /** getInstance */
    public static Minecraft m_91087_() { return instance; }
    /** getSoundManager */
    public SoundManager m_91106_() { return soundManager; }
    /** getMusicManager: the stand-in's sound manager keeps the music too. */
    public SoundManager m_91397_() { return soundManager; }
    /** isPaused: a screen that pauses the game is open in a world. */
    public boolean m_91104_() { return f_91073_ != null && screen != null && screen.isPauseScreen(); }

    /** What the player sees or hears, one line at a time. */
    public void say(String line) { output.append(line).append('\n'); }
    public String drain() { String text = output.toString(); output.setLength(0); return text; }
    /** A resource the game would load; a missing one is an error. */
    public void require(String path) { if (Minecraft.class.getResource("/" + path) == null) say("ERROR: missing resource " + path); }

    /** setScreen: with no world, no screen means the title screen; listeners may swap the screen that opens. */
    public void m_91152_(Screen next) {
        if (next == null && f_91073_ == null) next = new TitleScreen();
        if (next != null) next = MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(next)).getNewScreen();
        if (screen != null) screen.m_7861_();
        screen = next;
        if (next != null) {
            next.init(this, WIDTH, HEIGHT);
            say("screen: " + next.getClass().getSimpleName());
            next.text().forEach(this::say);
        }
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (screen != null) screen.m_86600_();
        soundManager.tickMusic(f_91073_ == null);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame: in a world the fog and the entities' models, then the HUD; last the open screen. */
    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics(WIDTH, HEIGHT);
        if (f_91073_ != null) {
            boolean night = f_91073_.isNight();
            ViewportEvent.ComputeFogColor colour = MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(night ? .04f : .75f, night ? .05f : .85f, night ? .1f : 1f));
            ViewportEvent.RenderFog fog = MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FOG_NEAR, FOG_FAR));
            float near = fog.isCanceled() ? fog.getNearPlaneDistance() : FOG_NEAR, far = fog.isCanceled() ? fog.getFarPlaneDistance() : FOG_FAR;
            say(String.format("fog: near %.1f far %.1f colour %.3f %.3f %.3f", near, far, colour.getRed(), colour.getGreen(), colour.getBlue()));
            graphics.m_280509_(0, 0, WIDTH, HEIGHT, new Color(colour.getRed(), colour.getGreen(), colour.getBlue()).getRGB());
            for (Entity entity : f_91073_.entities) f_91060_.render(entity);
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        }
        if (screen != null) screen.m_88315_(graphics, 0, 0, 1);
        return graphics;
    }
}
