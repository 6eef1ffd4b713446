// Stand-in for the game's ServerLevel: ticks time, entities and players, and spawns naturally.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public record Spawner(EntityType<?> type, int minCount, int maxCount) {}
    public static final List<Spawner> SPAWNERS = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    public long dayTime = 1000;
    public Difficulty difficulty = Difficulty.NORMAL;

    public ServerLevel() { super(null); }

    @Override public long getDayTime() { return dayTime; }
    @Override public Difficulty getDifficulty() { return difficulty; }
    @Override public ServerLevel getLevel() { return this; }

    public void tick() {
        dayTime++;
        for (Entity entity : List.copyOf(entities)) if (!entity.removed) entity.tick();
        entities.removeIf(entity -> entity.removed);
        players.forEach(Player::tick);
        if (dayTime % 200 == 0) spawn();
    }

    // A spot 24 to 48 blocks from each player, through the spawn rule, under 70 monsters.
    private void spawn() {
        for (Spawner spawner : SPAWNERS) for (Player player : players) {
            double angle = random.nextDouble() * Math.PI * 2, distance = 24 + random.nextDouble() * 24;
            int x = (int) Math.floor(player.x + Math.cos(angle) * distance), z = (int) Math.floor(player.z + Math.sin(angle) * distance), y = getMaxBuildHeight();
            while (y > getMinBuildHeight() && getBlockState(new BlockPos(x, y - 1, z)) == BlockState.AIR) y--;
            BlockPos pos = new BlockPos(x, y, z);
            for (int i = spawner.minCount() + random.m_188503_(spawner.maxCount() - spawner.minCount() + 1); i > 0; i--) {
                if (entities.stream().filter(e -> e.type.category == MobCategory.MONSTER).count() >= 70) return;
                if (!getBlockState(pos.below()).isSolid() || !SpawnPlacements.checkSpawnRules(spawner.type(), this, MobSpawnType.NATURAL, pos, random)) break;
                Monster mob = (Monster) spawner.type().create(this);
                mob.moveTo(x + 0.5, y, z + 0.5, random.nextFloat() * 360, 0);
                mob.finalizeSpawn(this, getDifficulty(), MobSpawnType.NATURAL, null, null);
                addFreshEntity(mob);
            }
        }
    }
}
