// Stand-in for the game's MobRenderer: poses the model each frame and looks up its skin and layer textures.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> extends EntityRenderer<T> {
    protected final M model;
    private final List<EyesLayer<T, M>> layers = new ArrayList<>();

    /** The shadow is not drawn by the stand-in. */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public M getModel() { return model; }
    /** addLayer */
    public boolean m_115326_(EyesLayer<T, M> layer) { return layers.add(layer); }

    @Override public void render(T entity) {
        model.m_6973_(entity, entity.limbSwing, entity.limbSwingAmount, entity.tickCount, 0, entity.xRot);
        super.render(entity);
        for (EyesLayer<T, M> layer : layers) require(layer.m_5708_().texture());
    }
}
