// Stand-in for the game's Level: flat ground (top at y 64) with placed blocks in a map, entities in a list, day and night.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements BlockAndTintGetter {
    /** The Overworld's key; the stand-in's one level is the Overworld. */
    public static final ResourceLocation f_46428_ = new ResourceLocation("overworld");
    public static final int GROUND = 64;
    public final boolean isClientSide;
    protected final Map<BlockPos, BlockState> blocks;
    public final List<Entity> entities;
    public final List<Player> players;

    /** A client level sees the blocks, entities and players of the server level it is given. */
    protected Level(Level server) {
        isClientSide = server != null;
        blocks = server == null ? new HashMap<>() : server.blocks;
        entities = server == null ? new ArrayList<>() : server.entities;
        players = server == null ? new ArrayList<>() : server.players;
    }

    public abstract long getDayTime();
    public abstract Difficulty getDifficulty();
    public Difficulty getCurrentDifficultyAt(BlockPos pos) { return getDifficulty(); }

    /** isNight */
    public boolean m_46462_() { long time = getDayTime() % 24000; return time >= 13000 && time < 23000; }
    public boolean isNight() { return m_46462_(); }
    public boolean isDay() { return !m_46462_(); }
    /** dimension */
    public ResourceLocation m_46472_() { return f_46428_; }

    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= getMinBuildHeight() && pos.getY() < getMaxBuildHeight(); }
    public WorldBorder getWorldBorder() { return new WorldBorder(); }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, pos.getY() < GROUND && isLoaded(pos) ? BlockState.STONE : BlockState.AIR);
    }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).fluid; }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /** Nothing but air stands above the block. */
    @Override public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY(); y < getMaxBuildHeight(); y++) if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())) != BlockState.AIR) return false;
        return true;
    }

    /** The entity's box overlaps no solid block. */
    public boolean noCollision(Entity entity) {
        AABB box = entity.getBoundingBox();
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
            for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) if (getBlockState(new BlockPos(x, y, z)).isSolid()) return false;
        return true;
    }

    /** No other living entity stands in the entity's box. */
    public boolean isUnobstructed(Entity entity) {
        return getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox(), other -> other != entity).isEmpty();
    }

    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (!e.removed && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

    public Player getNearestPlayer(Entity entity, double distance) {
        return players.stream().filter(p -> p.distanceToSqr(entity) < distance * distance)
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
    }

    /** clip: steps along the ray a sixteenth of a block at a time and stops in the first solid block. */
    public HitResult m_45547_(ClipContext context) {
        Vec3 ray = context.to.subtract(context.from);
        int steps = (int) Math.ceil(ray.m_82553_() * 16);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = context.from.add(ray.scale(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = BlockPos.containing(at);
            if (getBlockState(pos).isSolid()) return new HitResult(HitResult.Type.BLOCK, at, pos);
        }
        return new HitResult(HitResult.Type.MISS, context.to, BlockPos.containing(context.to));
    }

    /** Entity events reach the entity itself, which the client sees too. */
    public void broadcastEntityEvent(Entity entity, byte id) { entity.handleEntityEvent(id); }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound, volume, pitch));
    }

    public static class WorldBorder {
        public boolean isWithinBounds(BlockPos pos) { return Math.abs(pos.getX()) < 29999984 && Math.abs(pos.getZ()) < 29999984; }
    }
}
