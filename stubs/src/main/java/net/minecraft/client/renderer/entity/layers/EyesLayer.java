// Stand-in for the game's EyesLayer: a full-bright second pass over a renderer's model.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public abstract class EyesLayer<T extends Mob, M extends HierarchicalModel<T>> {
    public EyesLayer(MobRenderer<T, M> parent) {}

    /** renderType */
    public abstract RenderType m_5708_();
}
