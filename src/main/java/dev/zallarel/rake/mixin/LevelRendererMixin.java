/*
 * Hooks a static LevelRenderer method that returns the packed light for a block position, and
 * merges the flashlight beam's packed value into its result.
 */
package dev.zallarel.rake.mixin;

import dev.zallarel.rake.client.FlashlightBeam;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The light the game draws blocks with: the beam's packed block light (the low half) replaces a dimmer one. */
@Mixin(value = LevelRenderer.class, remap = false)
public class LevelRendererMixin {
    @Inject(method = "m_109537_", at = @At("RETURN"), cancellable = true)
    private static void rake$beam(BlockAndTintGetter level, BlockState state, BlockPos pos, CallbackInfoReturnable<Integer> light) {
        int packed = light.getReturnValue();
        // & binds before |, so the upper 16 bits pass through unchanged; for example, packed 15 <<
        // 20 with a beam value of 213 gives 15 << 20 | 213.
        light.setReturnValue(packed & 0xFFFF0000 | Math.max(packed & 0xFFFF, FlashlightBeam.packedAt(pos)));
    }
}
