// Stand-in for the game's MobRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.world.entity.monster.Monster;

public abstract class MobRenderer<T extends Monster, M extends HierarchicalModel<T>> extends EntityRenderer<T> {
    public final M model;
    private final List<EyesLayer<T, M>> layers = new ArrayList<>();
    /**
     * The shadow radius is ignored.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public boolean m_115326_(EyesLayer<T, M> layer) { return layers.add(layer); }
    @Override public void render(T entity) {
        // Limb swing and head yaw stay zero; the game passes interpolated values.
        model.m_6973_(entity, 0, 0, entity.tickCount, 0, entity.xRot);
        super.render(entity);
        layers.forEach(layer -> require(layer.m_5708_().texture()));
    }
}
