// Stand-in for the game's SoundManager and MusicManager: prints each sound and finds its file through sounds.json.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundManager {
    private SimpleSoundInstance music;
    private int musicDelay = 100;

    /** play */
    public void m_120367_(SimpleSoundInstance sound) {
        Minecraft.m_91087_().say(String.format("sound: %s volume %.2f pitch %.2f", sound.location, sound.volume, sound.pitch));
        findFiles(sound.location);
    }
    /** stop */
    public void m_120399_(SimpleSoundInstance sound) { Minecraft.m_91087_().say("sound stopped: " + sound.location); }

    /** stopPlaying, of the music manager: stops the music and puts off the next piece. */
    public void m_120186_() {
        if (music != null) m_120399_(music);
        music = null;
        musicDelay = 100;
    }
    /** The music manager's tick: after a pause, menu music with no world, game music in one. */
    public void tickMusic(boolean menu) {
        if (music == null && --musicDelay <= 0) m_120367_(music = SimpleSoundInstance.m_119745_(SoundEvent.m_262824_(new ResourceLocation(menu ? "music.menu" : "music.game"))));
    }

    /** The game's own sounds are in its own assets, which the stand-in lacks; a mod's must be in its jar. */
    private static void findFiles(ResourceLocation id) {
        if (id.namespace().equals("minecraft")) return;
        URL url = SoundManager.class.getResource("/assets/" + id.namespace() + "/sounds.json");
        JsonObject event = null;
        if (url != null) try (Reader reader = new InputStreamReader(url.openStream())) {
            event = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(id.path());
        } catch (IOException e) { throw new UncheckedIOException(e); }
        if (event == null) { Minecraft.m_91087_().say("ERROR: no sounds.json entry for " + id); return; }
        for (JsonElement sound : event.getAsJsonArray("sounds")) {
            ResourceLocation file = new ResourceLocation(sound.isJsonObject() ? sound.getAsJsonObject().get("name").getAsString() : sound.getAsString());
            Minecraft.m_91087_().require("assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg");
        }
    }
}
