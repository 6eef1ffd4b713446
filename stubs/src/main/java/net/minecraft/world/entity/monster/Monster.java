// Stand-in for the game's Monster, with what it takes from Mob.
package net.minecraft.world.entity.monster;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public abstract class Monster extends LivingEntity {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    protected final GoalSelector goalSelector = (priority, goal) -> { goals.add(Map.entry(priority, goal)); goals.sort(Map.Entry.comparingByKey()); };
    protected final PathNavigation navigation = new PathNavigation();
    protected int xpReward;
    private LivingEntity target;
    private int ambientSoundTime;
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); registerGoals(); }
    public static AttributeSupplier.Builder createMonsterAttributes() { return new AttributeSupplier.Builder(); }
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor accessor, MobSpawnType reason, BlockPos pos, RandomSource random) {
        ServerLevel level = accessor.getLevel();
        return level.getDifficulty() != Difficulty.PEACEFUL && (level.isNight() || !level.canSeeSky(pos)) && level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
    }
    protected void registerGoals() {}
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /**
     * Turns instantly and ignores maxYaw and maxPitch, unlike the game's LookControl, which turns
     * gradually.
     */
    public LookControl getLookControl() { return (entity, maxYaw, maxPitch) -> yRot = (float) Math.toDegrees(Math.atan2(x - entity.x, entity.z - z)); }
    public void setPersistenceRequired() {}
    public void spawnAnim() {}
    public Object finalizeSpawn(ServerLevelAccessor level, Difficulty difficulty, MobSpawnType reason, Object data, CompoundTag tag) { return data; }
    protected SoundEvent getAmbientSound() { return null; }
    public int getAmbientSoundInterval() { return 80; }
    public boolean doHurtTarget(Entity entity) { return entity.hurt(new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    @Override public void tick() {
        super.tick();
        if (level().isClientSide || !isAlive()) return;
        if (level().getDifficulty() == Difficulty.PEACEFUL) { discard(); return; }
        if (random.m_188503_(1000) < ambientSoundTime++) { ambientSoundTime = -getAmbientSoundInterval(); playVoice(getAmbientSound()); }
        // Every usable goal ticks each tick in priority order, with none of the start, stop or
        // flag exclusion of the game's GoalSelector.
        for (var goal : goals) if (goal.getValue().canUse()) goal.getValue().tick();
        navigation.tick();
    }
    public interface GoalSelector { void addGoal(int priority, Goal goal); }
    public class PathNavigation {
        private Entity goal;
        private double speed;
        public void moveTo(Entity entity, double speed) { goal = entity; this.speed = speed; }
        public void stop() { goal = null; }
        void tick() {
            if (goal != null) {
                Vec3 way = new Vec3(goal.x - x, 0, goal.z - z);
                // Walks straight at the target in x and z only, ignoring blocks, and stops one
                // block short; the game's navigation finds a path.
                double step = Math.min(way.m_82553_() - 1, speed * getAttributeValue(Attributes.MOVEMENT_SPEED));
                Vec3 next = position().add(way.normalize().scale(Math.max(0, step)));
                x = next.x;
                z = next.z;
            }
        }
    }
    public interface LookControl { void setLookAt(Entity entity, float maxYaw, float maxPitch); }
}
