// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData = new SynchedEntityData();
    protected final RandomSource random = new RandomSource();
    private final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public float yRot, xRot;
    public boolean removed, shiftKeyDown;
    public int tickCount;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(); }
    protected abstract void defineSynchedData();
    public void addAdditionalSaveData(CompoundTag tag) {}
    public void readAdditionalSaveData(CompoundTag tag) {}
    public Level level() { return level; }
    public SynchedEntityData getEntityData() { return entityData; }
    public void tick() { tickCount++; }
    public void discard() { removed = true; level.entities.remove(this); }
    public boolean isAlive() { return !removed; }
    public boolean m_6084_() { return isAlive(); }
    public boolean isSpectator() { return false; }
    public boolean m_5833_() { return isSpectator(); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    /**
     * Step height is ignored here.
     */
    public void setMaxUpStep(float height) {}
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void handleEntityEvent(byte id) {}
    public void moveTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(position()); }
    public float getEyeHeight() { return type.height * 0.85f; }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }
    public Vec3 m_146892_() { return getEyePosition(); }
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public Vec3 m_20154_() { return getLookAngle(); }
    public AABB getBoundingBox() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
    public AABB m_20191_() { return getBoundingBox(); }
    public double distanceToSqr(Vec3 v) { return position().m_82557_(v); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
    /**
     * Checks only the block at the feet; the game tests fluid across the whole bounding box.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()) == BlockState.WATER; }
    public boolean m_5842_() { return level.getBlockState(BlockPos.containing(getEyePosition())) == BlockState.WATER; }
    public boolean m_20077_() { return false; } // the stand-in's world has no lava
    /**
     * Plays with no position; the game places the sound at the entity and skips silent ones.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(sound, volume, pitch); }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { playSound(sound, volume, pitch); }
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", type.id);
        // Stores the position as a Vec3 object; the game writes a list of three doubles.
        tag.put("Pos", position());
        addAdditionalSaveData(tag);
        return tag;
    }
    public void load(CompoundTag tag) {
        Vec3 pos = (Vec3) tag.get("Pos");
        // Rotation is not restored and becomes zero; the game reads it from the tag.
        moveTo(pos.x, pos.y, pos.z, 0, 0);
        readAdditionalSaveData(tag);
    }
}
