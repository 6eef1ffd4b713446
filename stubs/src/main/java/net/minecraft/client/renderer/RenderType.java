// Stand-in for the game's RenderType: how a texture is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    /** eyes: full-bright, over the model */
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
}
