// Stand-in for the game's LevelRenderer.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class LevelRenderer {
    public final Set<Long> dirtySections = new HashSet<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    /**
     * Only records the packed position; the game marks the section for rebuilding.
     */
    public void m_109770_(int x, int y, int z) { dirtySections.add(SectionPos.m_123209_(x, y, z)); }
    // The stand-in's world has no light sources.
    public static int m_109537_(BlockAndTintGetter level, BlockState state, BlockPos pos) { return level.canSeeSky(pos) ? 15 << 20 : 0; }
    @SuppressWarnings("unchecked")
    public <T extends Entity> void render(T entity) {
        EntityRenderer<T> renderer = (EntityRenderer<T>) renderers.get(entity.type);
        if (renderer != null) renderer.render(entity);
    }
}
