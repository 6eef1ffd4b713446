/*
 * Draws the Rake with RakeModel baked from its layer, its skin texture, and an extra eyes layer.
 */
package dev.zallarel.rake.client;

import dev.zallarel.rake.RakeEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the Rake with its skin and an emissive eyes layer.
 */
public class RakeRenderer extends MobRenderer<RakeEntity, RakeModel> {

    private static final ResourceLocation SKIN =
        new ResourceLocation("rake", "textures/entity/rake.png");

    public RakeRenderer(EntityRendererProvider.Context context) {
        // The 0.5 is the shadow radius passed to MobRenderer.
        super(context, new RakeModel(context.m_174023_(RakeModel.LAYER)), 0.5F);
        // The eyes layer draws its own texture through RenderType.m_110488_, on top of the skin.
        this.m_115326_(new EyesLayer<>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("rake", "textures/entity/rake_eyes.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(RakeEntity entity) {
        return SKIN;
    }
}
