// Stand-in for the game's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract ResourceLocation m_5478_(T entity);
    // The stand-in's world has no light sources.
    protected int m_6086_(T entity, BlockPos pos) { return 0; }
    /**
     * Only asks for the texture file; nothing is drawn, unlike the game.
     */
    public void render(T entity) { require(m_5478_(entity)); }
    protected static void require(ResourceLocation texture) { Minecraft.m_91087_().require("assets/" + texture.namespace() + "/" + texture.path()); }
}
