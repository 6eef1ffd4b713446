// Stand-in for the game's EntityType: size, category, attributes and how to make an entity of the type.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = Builder.<Entity>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("minecraft:player");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("minecraft:item");
    static {
        PLAYER.attributes = new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 1).m_22265_();
        ForgeRegistries.ENTITY_TYPES.put(new ResourceLocation(ITEM.id), ITEM);
    }

    private final EntityFactory<T> factory;
    public final MobCategory category;
    public final float width, height;
    public final String id;
    /** Set by the attribute creation event; a living entity cannot be made without it. */
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory; this.category = category; this.width = width; this.height = height; this.id = id;
    }

    public T create(Level level) { return factory.create(this, level); }

    @Override public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        /** sized */
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        /** clientTrackingRange: how far clients are told of the entity; the stand-in's client sees every entity. */
        public Builder<T> m_20702_(int chunks) { return this; }
        /** build */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, id); }
    }
}
