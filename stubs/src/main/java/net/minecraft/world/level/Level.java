// Stand-in for the game's Level: flat ground, top at y 64.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Level implements BlockAndTintGetter {
    public static final ResourceLocation f_46428_ = new ResourceLocation("overworld");
    public static final int GROUND = 64;
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks;
    public final List<Entity> entities;
    public final List<Player> players;
    protected Level(Level server) {
        isClientSide = server != null;
        blocks = isClientSide ? server.blocks : new HashMap<>();
        entities = isClientSide ? server.entities : new ArrayList<>();
        players = isClientSide ? server.players : new ArrayList<>();
    }
    public abstract long getDayTime();
    public abstract Difficulty getDifficulty();
    public Difficulty getCurrentDifficultyAt(BlockPos pos) { return getDifficulty(); }
    /**
     * Night here is day time 13000 through 22999 of each 24000, where the game judges by sky
     * darkness.
     */
    public boolean m_46462_() { return getDayTime() % 24000 >= 13000 && getDayTime() % 24000 < 23000; }
    public boolean isNight() { return m_46462_(); }
    public boolean isDay() { return !m_46462_(); }
    public ResourceLocation m_46472_() { return f_46428_; }
    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= getMinBuildHeight() && pos.getY() < getMaxBuildHeight(); }
    public WorldBorder getWorldBorder() { return pos -> Math.abs(pos.getX()) < 29999984 && Math.abs(pos.getZ()) < 29999984; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, pos.getY() < GROUND && isLoaded(pos) ? BlockState.STONE : BlockState.AIR); }
    public BlockState getFluidState(BlockPos pos) { return getBlockState(pos); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    @Override public boolean canSeeSky(BlockPos pos) {
        for (BlockPos p = pos; isLoaded(p); p = p.above()) if (getBlockState(p) != BlockState.AIR) return false;
        return true;
    }
    /**
     * Tests only the block at the entity's feet and the one above, not its whole box or other
     * entities as the game does.
     */
    public boolean noCollision(Entity entity) { return !getBlockState(entity.blockPosition()).isSolid() && !getBlockState(entity.blockPosition().above()).isSolid(); }
    public boolean isUnobstructed(Entity entity) { return getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox(), other -> other != entity).isEmpty(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    /**
     * A negative distance is squared like any other and still limits, where the game treats it as
     * no limit.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return players.stream().filter(p -> p.distanceToSqr(entity) < distance * distance).min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
    }
    /**
     * Samples 16 points per block of ray rather than walking every block crossed, so a corner can
     * be missed; block and fluid modes are ignored.
     */
    public HitResult m_45547_(ClipContext context) {
        Vec3 ray = context.to().subtract(context.from());
        for (int i = 0, steps = (int) Math.ceil(ray.m_82553_() * 16); i <= steps; i++) {
            Vec3 at = context.from().add(ray.scale(i / Math.max(steps, 1.0)));
            if (getBlockState(BlockPos.containing(at)).isSolid()) return new HitResult(HitResult.Type.BLOCK, at, BlockPos.containing(at));
        }
        return new HitResult(HitResult.Type.MISS, context.to(), BlockPos.containing(context.to()));
    }
    public void broadcastEntityEvent(Entity entity, byte id) { entity.handleEntityEvent(id); }
    public void playSound(SoundEvent sound, float volume, float pitch) { Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound, volume, pitch)); }
    public interface WorldBorder { boolean isWithinBounds(BlockPos pos); }
}
