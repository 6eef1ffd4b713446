// Stand-in for the game's Entity: position, rotation, box, synced data, Forge's persistent data and saving.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData = new SynchedEntityData();
    protected final RandomSource random = RandomSource.create();
    private CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public float yRot, xRot;
    public boolean removed, shiftKeyDown;
    public int tickCount;
    protected float maxUpStep = 0.6f;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData();
    }

    protected abstract void defineSynchedData();
    public abstract void addAdditionalSaveData(CompoundTag tag);
    public abstract void readAdditionalSaveData(CompoundTag tag);

    public Level level() { return level; }
    public SynchedEntityData getEntityData() { return entityData; }
    public void tick() { tickCount++; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public boolean m_6084_() { return isAlive(); }
    public boolean isSpectator() { return false; }
    public boolean m_5833_() { return isSpectator(); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setMaxUpStep(float height) { maxUpStep = height; }
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void handleEntityEvent(byte id) {}

    public void moveTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public float getEyeHeight() { return type.height * 0.85f; }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }
    public Vec3 m_146892_() { return getEyePosition(); }
    /** The unit vector of the entity's pitch and yaw; yaw 0 faces +z. */
    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public Vec3 m_20154_() { return getLookAngle(); }
    public AABB getBoundingBox() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
    public AABB m_20191_() { return getBoundingBox(); }
    public double distanceToSqr(Vec3 v) { return position().m_82557_(v); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
    /** distanceTo */
    public float m_20270_(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }

    public boolean isInWater() { return level.getBlockState(blockPosition()) == BlockState.WATER; }
    /** isUnderWater: the eyes are in water. */
    public boolean m_5842_() { return level.getBlockState(BlockPos.containing(getEyePosition())) == BlockState.WATER; }
    /** isInLava */
    public boolean m_20077_() { return level.getBlockState(blockPosition()) == BlockState.LAVA; }

    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(sound, volume, pitch); }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { playSound(sound, volume, pitch); }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", type.id);
        tag.putDouble("X", x); tag.putDouble("Y", y); tag.putDouble("Z", z); tag.putDouble("Yaw", yRot); tag.putDouble("Pitch", xRot);
        tag.put("ForgeData", persistentData);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        moveTo(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), (float) tag.getDouble("Yaw"), (float) tag.getDouble("Pitch"));
        persistentData = tag.m_128469_("ForgeData");
        readAdditionalSaveData(tag);
    }
}
