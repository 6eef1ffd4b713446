// Stand-in for the game's HitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record HitResult(Type m_6662_, Vec3 m_82450_, BlockPos blockPos) {
    public enum Type { MISS, BLOCK }
}