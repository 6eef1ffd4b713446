// Stand-in for the game's EntityRenderer: draws nothing, but looks up what it would draw with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);

    /** getBlockLightLevel, 0 to 15; the stand-in's world has no light sources. */
    protected int m_6086_(T entity, BlockPos pos) { return 0; }

    public void render(T entity) { require(m_5478_(entity)); }

    protected static void require(ResourceLocation texture) { Minecraft.m_91087_().require("assets/" + texture.namespace() + "/" + texture.path()); }
}
