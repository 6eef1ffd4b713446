/*
 * Defines the Rake monster. One Hunt goal, always active, picks a player each tick and decides
 * whether to chase from distance, flashlight glare, damage taken and time spent watching; it then
 * drives movement and melee. The hunting state reaches clients through a synced flag, and a melee
 * swing reaches them as entity event 4, which starts the attack animation countdown. On the
 * server, tick() also runs down the attack cooldown and removes non-test Rakes after sustained
 * open daylight; only the test flag is saved.
 */
package dev.zallarel.rake;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class RakeEntity extends Monster {
    /**
     * Synced from server to clients, so isHunting() gives the same answer on both sides.
     */
    private static final EntityDataAccessor<Boolean> HUNTING = SynchedEntityData.defineId(RakeEntity.class, EntityDataSerializers.BOOLEAN);
    private boolean testSpawn;
    /**
     * Ticks left of the attack animation, set to 12 by event 4.
     */
    private int attackTicks;
    /**
     * Server-side ticks until the next melee swing is allowed.
     */
    private int cooldown;
    private int daylightTicks;
    /**
     * Ticks of chase left; set by damage and topped up by closeness or a flashlight beam.
     */
    private int chaseTicks;
    /**
     * Ticks spent with a target; above 160 the Rake hunts whatever chaseTicks holds, and it resets
     * only when no target is found.
     */
    private int watchTicks;

    public RakeEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 18;
        // Lets it walk straight up full-block steps.
        setMaxUpStep(1.0F);
    }

    public static AttributeSupplier.Builder attributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 48)
                .add(Attributes.MOVEMENT_SPEED, 0.30)
                .add(Attributes.ATTACK_DAMAGE, 7.0)
                .add(Attributes.FOLLOW_RANGE, 64.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.45);
    }

    @Override
    protected void defineSynchedData() {
        super.defineSynchedData();
        entityData.define(HUNTING, false);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new Hunt());
    }

    public boolean isTestSpawn() { return testSpawn; }
    public void setTestSpawn(boolean value) { testSpawn = value; }
    public boolean isHunting() { return entityData.get(HUNTING); }
    public int attackTicks() { return attackTicks; }

    public static boolean canSpawn(EntityType<RakeEntity> type, ServerLevelAccessor level,
                                   MobSpawnType reason, BlockPos pos, RandomSource random) {
        // && binds tighter than ||, so a spawn egg always succeeds, while every other reason needs
        // natural spawns enabled, night, a Y above 50 and the usual monster rules; a night spawn
        // at Y 40 fails.
        return reason == MobSpawnType.SPAWN_EGG
                || RakeConfig.NATURAL_SPAWNS.get()
                && level.getLevel().isNight()
                && pos.getY() > 50
                && Monster.checkMonsterSpawnRules(type, level, reason, pos, random);
    }

    @Override
    public void tick() {
        super.tick();
        // Counts down before the client-side return, so the attack animation also runs out on
        // clients.
        if (attackTicks > 0) attackTicks--;
        if (level().isClientSide) return;
        if (cooldown > 0) cooldown--;
        // Removed after more than 100 consecutive ticks of day under open sky; any tick in shade
        // or at night resets the count, and test spawns never build it up.
        if (!testSpawn && level().isDay() && level().canSeeSky(blockPosition())) {
            if (++daylightTicks > 100) { spawnAnim(); discard(); }
        } else daylightTicks = 0;
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Event 4 starts the 12-tick attack countdown; other ids fall through to the default
        // handling.
        if (id == 4) attackTicks = 12; else super.handleEntityEvent(id);
    }

    @Override
    public boolean doHurtTarget(Entity entity) {
        // Sent before the damage is applied, so watching clients start the swing animation.
        level().broadcastEntityEvent(this, (byte) 4);
        return super.doHurtTarget(entity);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean hurt = super.hurt(source, amount);
        // Damage from a player not in creative or spectator mode makes that player the target,
        // with 260 chase ticks and 120 watch ticks.
        if (hurt && source.getEntity() instanceof Player player && !player.isCreative() && !player.isSpectator()) {
            setTarget(player); chaseTicks = 260; watchTicks = 120;
        }
        return hurt;
    }

    @Override protected SoundEvent getAmbientSound() { return RakeMod.BREATH.get(); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.LEASH_KNOT_BREAK; }
    @Override protected SoundEvent getDeathSound() { return RakeMod.DEATH.get(); }
    @Override public int getAmbientSoundInterval() { return isHunting() ? 95 : 220; }
    @Override protected float getSoundVolume() { return 0.8F; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("RakeTestSpawn", testSpawn);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        testSpawn = tag.getBoolean("RakeTestSpawn");
    }

    private class Hunt extends Goal {
        /**
         * Claims the movement and look controls; since canUse always returns true, the goal stays
         * active.
         */
        Hunt() { setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
        @Override public boolean canUse() { return true; }
        @Override public void tick() {
            // Keeps the current player target while it is alive, not in creative or spectator mode
            // and within 80 blocks (6400 squared); otherwise it takes the nearest player within
            // 64, who must still pass the mode check below.
            Player target = getTarget() instanceof Player player
                    && player.isAlive() && !player.isCreative() && !player.isSpectator()
                    && distanceToSqr(player) < 6400 ? player : level().getNearestPlayer(RakeEntity.this, 64);
            if (target == null || target.isCreative() || target.isSpectator()) {
                // Losing every target clears hunting and watchTicks but leaves chaseTicks, so any
                // remaining chase time carries over to the next target.
                setTarget(null); entityData.set(HUNTING, false); navigation.stop(); watchTicks = 0; return;
            }
            setTarget(target);
            getLookControl().setLookAt(target, 35, 35);
            double distance = distanceToSqr(target);
            watchTicks++;
            boolean flashlight = FlashlightItem.isAimedAt(target, RakeEntity.this);
            // Being within 10 blocks, or lit by the target's flashlight, keeps at least 160 chase
            // ticks in reserve.
            if (distance < 100 || flashlight) chaseTicks = Math.max(chaseTicks, 160);
            if (chaseTicks > 0) chaseTicks--;
            // Once watchTicks passes 160, hunting stays on until the target is lost; a player who
            // strikes first sets 120 watch and 260 chase ticks, so the Rake hunts at once and, 41
            // ticks later, for good.
            boolean hunting = chaseTicks > 0 || watchTicks > 160;
            // The scream plays only on the switch from watching to hunting.
            if (hunting && !isHunting()) RakeEntity.this.playSound(RakeMod.SCREAM.get(), 1.3F, 0.9F + random.nextFloat() * 0.2F);
            entityData.set(HUNTING, hunting);
            if (hunting) {
                navigation.moveTo(target, 1.45);
                // Melee only within the square root of 5, about 2.2 blocks, at most once every 24
                // ticks, and only with clear sight.
                if (distance < 5.0 && cooldown == 0 && hasLineOfSight(target)) {
                    doHurtTarget(target);
                    cooldown = 24;
                }
            } else if (distance > 576) {
                // Beyond 24 blocks it slowly closes in; nearer it stands and watches.
                navigation.moveTo(target, 0.68);
            } else {
                navigation.stop();
            }
        }
    }
}
