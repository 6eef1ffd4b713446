// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * The factory is null, so create throws NullPointerException here; the game's player type
     * returns null.
     */
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6f, 1.8f, "minecraft:player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, 0.25f, 0.25f, "minecraft:item");
    static { PLAYER.attributes = new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 1).m_22265_(); }
    private final EntityFactory<T> factory;
    public final float width, height;
    public final String id;
    public AttributeSupplier attributes;
    public SpawnPlacements.SpawnPredicate<T> spawnRule = (type, level, reason, pos, random) -> true;
    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory; this.width = width; this.height = height; this.id = id;
    }
    public T create(Level level) { return factory.create(this, level); }
    @Override public String toString() { return id; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width, height;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is ignored.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The chunk count is ignored.
         */
        public Builder<T> m_20702_(int chunks) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
