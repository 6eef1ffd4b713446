// Stand-in for the game's ServerLevel, with a natural spawner.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public static final List<ResourceLocation> SPAWNERS = new ArrayList<>();
    private final RandomSource random = new RandomSource();
    public long dayTime = 1000;
    public Difficulty difficulty = Difficulty.NORMAL;
    public ServerLevel() { super(null); }
    @Override public long getDayTime() { return dayTime; }
    @Override public Difficulty getDifficulty() { return difficulty; }
    @Override public ServerLevel getLevel() { return this; }
    public void tick() {
        dayTime++;
        for (Entity entity : List.copyOf(entities)) if (!entity.removed) entity.tick();
        players.forEach(Player::tick);
        // Spawning runs only every 200 ticks here, per player and listed type, unlike the game's
        // per-chunk spawner.
        if (dayTime % 200 == 0) spawn();
    }
    private void spawn() {
        for (ResourceLocation id : SPAWNERS) for (Player player : players) {
            EntityType type = ForgeRegistries.ENTITY_TYPES.get(id);
            double angle = random.nextDouble() * Math.PI * 2, distance = 24 + random.nextDouble() * 24;
            // Spawns on a ring 24 to 48 blocks from the player at the fixed GROUND height.
            BlockPos pos = BlockPos.containing(player.x + Math.cos(angle) * distance, GROUND, player.z + Math.sin(angle) * distance);
            if (!getBlockState(pos.below()).isSolid() || !type.spawnRule.test(type, this, MobSpawnType.NATURAL, pos, random)) continue;
            Monster mob = (Monster) type.create(this);
            mob.moveTo(pos.getX() + 0.5, GROUND, pos.getZ() + 0.5, random.nextFloat() * 360, 0);
            mob.finalizeSpawn(this, getDifficulty(), MobSpawnType.NATURAL, null, null);
            addFreshEntity(mob);
        }
    }
}
