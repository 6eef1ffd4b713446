// Stand-in for the game's Minecraft client, with its sound and music managers.
package net.minecraft.client;

import java.awt.Color;
import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import com.google.gson.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    public static final int WIDTH = 427, HEIGHT = 240;
    public static final float FOG_NEAR = 172.8f, FOG_FAR = 192;
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public Player f_91074_; // the server's player, which the client sees too
    public final Options f_91066_ = new Options();
    public final GuiGraphics.Font f_91062_ = new GuiGraphics.Font();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final Commands commands = new Commands();
    private final SoundManager sounds = new SoundManager();
    public Screen screen;
    private final StringBuilder output = new StringBuilder();
    public Minecraft(Path gameDir) throws Exception {
        instance = this;
        ModLoader.load(gameDir, this);
        m_91152_(null);
    }
    public static Minecraft m_91087_() { return instance; }
    public SoundManager m_91106_() { return sounds; }
    /**
     * The same SoundManager serves as the music manager too, where the game has a separate
     * MusicManager.
     */
    public SoundManager m_91397_() { return sounds; }
    /**
     * Any open screen over a world counts as paused here; the game also needs a singleplayer world
     * and a screen that pauses.
     */
    public boolean m_91104_() { return f_91073_ != null && screen != null; }
    public void say(String line) { output.append(line).append('\n'); }
    public String drain() { String text = output.toString(); output.setLength(0); return text; }
    public void require(String resource) { if (Minecraft.class.getResource("/" + resource) == null) say("ERROR: missing resource " + resource); }
    public void m_91152_(Screen next) {
        if (next == null && f_91073_ == null) next = new TitleScreen();
        if (next != null) next = MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(next)).getNewScreen();
        if (screen != null) screen.m_7861_();
        if ((screen = next) == null) return;
        say("screen: " + next.getClass().getSimpleName());
        next.init(this, WIDTH, HEIGHT);
    }
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (screen != null) screen.m_86600_();
        sounds.tickMusic(f_91073_ == null);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics(WIDTH, HEIGHT);
        if (f_91073_ != null) {
            boolean night = f_91073_.isNight();
            // Fixed day and night colours go into the event, where the game derives fog colour
            // from the sky, biome and weather.
            var colour = MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(night ? .04f : .75f, night ? .05f : .85f, night ? .1f : 1f));
            var fog = MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FOG_NEAR, FOG_FAR));
            say(String.format("fog: near %.1f far %.1f colour %.3f %.3f %.3f", fog.canceled ? fog.getNearPlaneDistance() : FOG_NEAR,
                    fog.canceled ? fog.getFarPlaneDistance() : FOG_FAR, colour.getRed(), colour.getGreen(), colour.getBlue()));
            graphics.m_280509_(0, 0, WIDTH, HEIGHT, new Color(colour.getRed(), colour.getGreen(), colour.getBlue()).getRGB());
            f_91073_.entities.forEach(f_91060_::render);
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        }
        if (screen != null) screen.m_88315_(graphics, 0, 0, 1);
        return graphics;
    }
    public static class Options {
        public boolean f_92062_;
    }
    public class SoundManager {
        private SimpleSoundInstance music;
        private int musicDelay = 100;
        /**
         * Logs the sound and checks that its files exist instead of playing it.
         */
        public void m_120367_(SimpleSoundInstance sound) { say(String.format("sound: %s volume %.2f pitch %.2f", sound.sound().location(), sound.volume(), sound.pitch())); findFiles(sound.sound().location()); }
        public void m_120399_(SimpleSoundInstance sound) { say("sound stopped: " + sound.sound().location()); }
        public void m_120186_() { if (music != null) m_120399_(music); music = null; musicDelay = 100; }
        void tickMusic(boolean menu) { if (music == null && --musicDelay <= 0) m_120367_(music = SimpleSoundInstance.m_119745_(new SoundEvent(new ResourceLocation(menu ? "music.menu" : "music.game")))); }
        // The game's own sounds are in its assets, which the stand-in lacks.
        private void findFiles(ResourceLocation id) {
            if (id.namespace().equals("minecraft")) return;
            URL url = Minecraft.class.getResource("/assets/" + id.namespace() + "/sounds.json");
            try (Reader reader = new InputStreamReader(url.openStream())) {
                for (JsonElement sound : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(id.path()).getAsJsonArray("sounds")) {
                    ResourceLocation file = new ResourceLocation(sound.getAsString());
                    require("assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg");
                }
            } catch (IOException | RuntimeException e) { say("ERROR: no sounds.json entry for " + id); }
        }
    }
}
