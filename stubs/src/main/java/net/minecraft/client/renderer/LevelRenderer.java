// Stand-in for the game's LevelRenderer: sections marked for rebuild, the entity renderers, and the block light look-up.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class LevelRenderer {
    public final Set<Long> dirtySections = new HashSet<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /** setSectionDirty */
    public void m_109770_(int x, int y, int z) { dirtySections.add(SectionPos.m_123209_(x, y, z)); }

    /** getLightColor: sky light in the high half, block light in the low; the stand-in's world has no light sources. */
    public static int m_109537_(BlockAndTintGetter level, BlockState state, BlockPos pos) { return (level.canSeeSky(pos) ? 15 : 0) << 20; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void render(T entity) {
        EntityRenderer<T> renderer = (EntityRenderer<T>) renderers.get(entity.type);
        if (renderer != null) renderer.render(entity);
    }
}
