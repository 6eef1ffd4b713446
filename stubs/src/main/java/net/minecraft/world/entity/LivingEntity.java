// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.HitResult;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<String, MobEffectInstance> effects = new HashMap<>();
    public float health;
    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(type.attributes, "No attributes for " + type);
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }
    @Override protected void defineSynchedData() {}
    public double getAttributeValue(Attributes attribute) { return attributes.getValue(attribute); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1; }
    protected void playVoice(SoundEvent sound) { if (sound != null) playSound(sound, getSoundVolume(), 1); }
    @Override public boolean hurt(DamageSource source, float amount) {
        // Damage comes straight off health, with no armor, cooldown or invulnerability frames as
        // in the game.
        if (level().isClientSide || !isAlive()) return false;
        health = Math.max(0, health - amount);
        if (health > 0) playVoice(getHurtSound(source)); else die(source);
        return true;
    }
    /**
     * Discards at once; the game keeps the body for a death animation before removal.
     */
    public void die(DamageSource source) { playVoice(getDeathSound()); discard(); }
    /**
     * Replaces any current effect; the game merges them.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public MobEffectInstance m_21124_(String effect) { return effects.get(effect); }
    public boolean m_21195_(String effect) { return effects.remove(effect) != null; }
    public boolean hasLineOfSight(Entity other) {
        return level().m_45547_(new ClipContext(getEyePosition(), other.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }
}
