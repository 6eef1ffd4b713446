// Stand-in for the game's MobEffectInstance: one effect on an entity, with its duration and flags.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    /** getDuration */
    public int m_19557_() { return duration; }
    /** getAmplifier */
    public int m_19564_() { return amplifier; }
    /** isVisible: the effect shows its particles. */
    public boolean m_19571_() { return visible; }
    /** isAmbient */
    public boolean m_19572_() { return ambient; }
    /** showIcon */
    public boolean m_19575_() { return showIcon; }
}
