// Stand-in for the game's MobEffectInstance.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int m_19557_, int m_19564_, boolean m_19572_, boolean m_19571_, boolean m_19575_) {}