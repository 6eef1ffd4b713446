/*
 * Mod-bus client registration that binds the Rake entity type to its renderer and registers the
 * model layer with its body-layer factory. The renderer bakes its model from that layer.
 */
package dev.zallarel.rake.client;

import dev.zallarel.rake.RakeMod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RakeMod.ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientMod {
    @SubscribeEvent public static void renderers(EntityRenderersEvent.RegisterRenderers e) { e.registerEntityRenderer(RakeMod.RAKE.get(), RakeRenderer::new); }
    @SubscribeEvent public static void layers(EntityRenderersEvent.RegisterLayerDefinitions e) { e.registerLayerDefinition(RakeModel.LAYER, RakeModel::createBodyLayer); }
}
