// Stand-in for the game's Monster: the monster spawn rules, and no monsters on Peaceful.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createMonsterAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 2).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    /** Not on Peaceful, only in the dark (at night or out of the sky) and on sturdy ground. */
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor accessor, MobSpawnType reason, BlockPos pos, RandomSource random) {
        ServerLevel level = accessor.getLevel();
        return level.getDifficulty() != Difficulty.PEACEFUL && (level.isNight() || !level.canSeeSky(pos))
                && level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
    }

    @Override public void tick() {
        super.tick();
        if (!level().isClientSide && level().getDifficulty() == Difficulty.PEACEFUL) discard();
    }
}
