// Stand-in for the game's BlockAndTintGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter {
    boolean canSeeSky(BlockPos pos);
}