// Stand-in for the game's Mob: goals run each server tick, straight-line navigation, look control, melee, ambient sounds.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation();
    private final LookControl lookControl = new LookControl();
    protected int xpReward;
    private LivingEntity target;
    private boolean persistenceRequired;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    protected void registerGoals() {}
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public LookControl getLookControl() { return lookControl; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    /** The spawn puff is particles, which the stand-in does not draw. */
    public void spawnAnim() {}
    public Object finalizeSpawn(ServerLevelAccessor level, Difficulty difficulty, MobSpawnType reason, Object data, CompoundTag tag) { return data; }

    protected SoundEvent getAmbientSound() { return null; }
    public int getAmbientSoundInterval() { return 80; }

    public boolean doHurtTarget(Entity entity) { return entity.hurt(new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    @Override public void tick() {
        super.tick();
        if (level().isClientSide || !isAlive()) return;
        // An ambient sound becomes likelier each tick after the interval has passed.
        if (random.m_188503_(1000) < ambientSoundTime++) { ambientSoundTime = -getAmbientSoundInterval(); playVoice(getAmbientSound()); }
        goalSelector.tick();
        navigation.tick();
    }

    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putBoolean("PersistenceRequired", persistenceRequired); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); persistenceRequired = tag.getBoolean("PersistenceRequired"); }

    /** Each tick, in priority order, every goal that can run and whose flags no earlier running goal holds. */
    public static class GoalSelector {
        private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

        public void addGoal(int priority, Goal goal) { goals.add(Map.entry(priority, goal)); goals.sort(Comparator.comparing(Map.Entry::getKey)); }

        void tick() {
            EnumSet<Goal.Flag> held = EnumSet.noneOf(Goal.Flag.class);
            for (Map.Entry<Integer, Goal> entry : goals) {
                Goal goal = entry.getValue();
                if (goal.getFlags().stream().noneMatch(held::contains) && goal.canUse()) { held.addAll(goal.getFlags()); goal.tick(); }
            }
        }
    }

    /** Walks straight toward its target entity, stepping up blocks no higher than the mob's step height. */
    public class PathNavigation {
        private Entity goal;
        private double speed;

        public void moveTo(Entity entity, double speed) { goal = entity; this.speed = speed; }
        public void stop() { goal = null; }

        void tick() {
            limbSwingAmount = 0;
            if (goal != null) {
                double dx = goal.x - x, dz = goal.z - z, distance = Math.sqrt(dx * dx + dz * dz);
                double step = Math.min(distance - 1, speed * getAttributeValue(Attributes.MOVEMENT_SPEED));
                if (step > 0) {
                    double nx = x + dx / distance * step, nz = z + dz / distance * step, ny = y;
                    BlockPos ahead = BlockPos.containing(nx, y, nz);
                    if (level().getBlockState(ahead).isSolid()) ny = maxUpStep >= 1 && !level().getBlockState(ahead.above()).isSolid() ? Math.floor(y) + 1 : Double.NaN;
                    if (!Double.isNaN(ny) && !level().getBlockState(BlockPos.containing(nx, ny + 1, nz)).isSolid()) {
                        x = nx; z = nz; y = ny;
                        limbSwing += (float) step; limbSwingAmount = (float) step;
                    }
                }
            }
            // Falls to the ground, a block a tick, unless in water.
            if (!isInWater() && !level().getBlockState(BlockPos.containing(x, y - 1e-3, z)).isSolid() && y > level().getMinBuildHeight()) y = Math.ceil(y - 1);
        }
    }

    /** Turns the mob at once toward where it is told to look. */
    public class LookControl {
        public void setLookAt(Entity entity, float maxYaw, float maxPitch) {
            double dx = entity.x - x, dz = entity.z - z, dy = entity.getEyePosition().y - getEyePosition().y;
            yRot = (float) Math.toDegrees(Math.atan2(-dx, dz));
            xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        }
    }
}
