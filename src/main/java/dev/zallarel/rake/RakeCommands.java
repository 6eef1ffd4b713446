/*
 * Registers the operator command /rake. The bare form and the spawn subcommand place a persistent
 * test Rake near the caller, and the clear subcommand removes nearby test Rakes. spawn walks a
 * fixed list of candidate spots and accepts the first with solid, dry, unobstructed ground. Test
 * spawns are flagged, so clear leaves alone any Rake that arrived by other means.
 */
package dev.zallarel.rake;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rake")
public final class RakeCommands {
    private RakeCommands() {}

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        // Permission level 2 applies to every branch, because requires sits on the root literal.
        event.getDispatcher().register(Commands.literal("rake")
                .requires(source -> source.hasPermission(2))
                .executes(context -> spawn(context.getSource()))
                .then(Commands.literal("spawn").executes(context -> spawn(context.getSource())))
                .then(Commands.literal("clear").executes(context -> clear(context.getSource()))));
    }

    private static int spawn(CommandSourceStack source) {
        ServerLevel level = source.getLevel();
        // Peaceful is rejected before any search is made.
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            source.sendFailure(Component.literal("The Rake cannot exist on Peaceful. Use /difficulty normal, then /rake."));
            return 0;
        }
        Vec3 origin = source.getPosition();
        float yaw = source.getRotation().y;
        // Horizontal unit vector the caller faces: yaw 0 gives (0, 0, 1) and yaw 90 gives (-1, 0,
        // 0).
        Vec3 forward = new Vec3(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw)));
        // Search order is 16 blocks first, then 12, 20 and 8; at each distance it tries straight
        // ahead, then 30, 60 and 90 degrees to either side, then behind; in each column it runs
        // from 6 above the caller down to 12 below, so up to 608 spots, and the highest valid spot
        // in the earliest column wins.
        for (int distance : new int[]{16, 12, 20, 8}) {
            for (int angle : new int[]{0, 30, -30, 60, -60, 90, -90, 180}) {
                Vec3 direction = forward.yRot((float) Math.toRadians(angle));
                BlockPos column = BlockPos.containing(origin.add(direction.scale(distance)));
                for (int y = 6; y >= -12; y--) {
                    BlockPos pos = new BlockPos(column.getX(), BlockPos.containing(origin).getY() + y, column.getZ());
                    if (!level.isLoaded(pos) || !level.getWorldBorder().isWithinBounds(pos)) continue;
                    // Keeps one block of margin above the bottom of the world and room for the
                    // body under the build limit.
                    if (pos.getY() < level.getMinBuildHeight() + 1 || pos.getY() > level.getMaxBuildHeight() - 3) continue;
                    if (!level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP)) continue;
                    if (!level.getFluidState(pos).isEmpty() || !level.getFluidState(pos.above()).isEmpty()) continue;
                    // A fresh entity is created for each candidate; one that fails the collision
                    // checks is dropped without being added.
                    RakeEntity rake = RakeMod.RAKE.get().create(level);
                    if (rake == null) return 0;
                    // Centred on the block and turned 180 degrees from the caller's yaw, so it
                    // faces back toward the caller.
                    rake.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yaw + 180F, 0);
                    if (!level.noCollision(rake) || !level.isUnobstructed(rake)) continue;
                    rake.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.COMMAND, null, null);
                    // The test flag makes tick() skip daylight removal and lets clear find it;
                    // persistence stops it from despawning when players are far away.
                    rake.setTestSpawn(true);
                    rake.setPersistenceRequired();
                    if (!level.addFreshEntity(rake)) {
                        source.sendFailure(Component.literal("Could not add The Rake to this world."));
                        return 0;
                    }
                    source.sendSuccess(() -> Component.literal("Test Rake spawned at " + pos.getX() + ", "
                            + pos.getY() + ", " + pos.getZ() + ". It ignores daylight. Use Survival to test attacks; /rake clear removes test Rakes within 64 blocks."), true);
                    return 1;
                }
            }
        }
        source.sendFailure(Component.literal("No safe, loaded ground nearby. Stand in an open area and try /rake again."));
        return 0;
    }

    private static int clear(CommandSourceStack source) {
        Vec3 position = source.getPosition();
        int count = 0;
        for (RakeEntity rake : source.getLevel().getEntitiesOfClass(RakeEntity.class,
                new AABB(position, position).inflate(64), RakeEntity::isTestSpawn)) {
            if (rake.distanceToSqr(position) <= 4096) { rake.discard(); count++; }
        }
        final int removed = count;
        source.sendSuccess(() -> Component.literal("Removed " + removed + " test Rake(s) within 64 blocks. Natural Rakes were left alone."), true);
        // The number removed becomes the command's result value.
        return removed;
    }
}
