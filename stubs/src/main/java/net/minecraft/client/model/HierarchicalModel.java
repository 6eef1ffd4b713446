// Stand-in for the game's HierarchicalModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Has no EntityModel parent and renders nothing, unlike the game's class.
 */
public abstract class HierarchicalModel<E extends Entity> {
    public abstract ModelPart m_142109_();
    public abstract void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
