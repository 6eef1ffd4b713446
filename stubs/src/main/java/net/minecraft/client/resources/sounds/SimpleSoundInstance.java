// Stand-in for the game's SimpleSoundInstance: a sound to play, at a volume and pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance {
    public final ResourceLocation location;
    public final float volume, pitch;

    public SimpleSoundInstance(SoundEvent sound, float volume, float pitch) { location = sound.location(); this.volume = volume; this.pitch = pitch; }

    /** forUI */
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) { return new SimpleSoundInstance(sound, volume, pitch); }
    /** forMusic */
    public static SimpleSoundInstance m_119745_(SoundEvent sound) { return new SimpleSoundInstance(sound, 1, 1); }
}
