// Stand-in for the game's LivingEntity: attributes, health, damage and death, effects, sight and limb swing.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public float health;
    /** How far the limbs have swung, and how fast, for the model. */
    public float limbSwing, limbSwingAmount;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(type.attributes, "No attributes for " + type);
        health = getMaxHealth();
    }

    @Override protected void defineSynchedData() {}
    public double getAttributeValue(Attributes attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1; }
    protected void playVoice(SoundEvent sound) { if (sound != null) playSound(sound, getSoundVolume(), 1); }

    /** Only the server deals damage; at no health the entity dies. */
    @Override public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || !isAlive()) return false;
        health = Math.max(0, health - amount);
        if (health > 0) playVoice(getHurtSound(source)); else die(source);
        return true;
    }

    public void die(DamageSource source) { playVoice(getDeathSound()); discard(); }

    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    /** removeEffect */
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    /** Nothing solid lies between the two entities' eyes. */
    public boolean hasLineOfSight(Entity other) {
        return level().m_45547_(new ClipContext(getEyePosition(), other.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putDouble("Health", health); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { health = (float) tag.getDouble("Health"); }
}
