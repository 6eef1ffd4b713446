/*
 * Raises the light value an EntityRenderer method returns for an entity to the flashlight beam's
 * level at the given position, when the beam is brighter.
 */
package dev.zallarel.rake.mixin;

import dev.zallarel.rake.client.FlashlightBeam;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The block light the game draws entities with, 0..15: the beam's level replaces a dimmer one. */
@Mixin(value = EntityRenderer.class, remap = false)
public class EntityRendererMixin {
    @Inject(method = "m_6086_", at = @At("RETURN"), cancellable = true)
    private void rake$beam(Entity entity, BlockPos pos, CallbackInfoReturnable<Integer> light) {
        // For example, an original 0 with a beam level of 14 becomes 14, as the test checks.
        light.setReturnValue(Math.max(light.getReturnValue(), FlashlightBeam.levelAt(pos)));
    }
}
