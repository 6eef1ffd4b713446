// Stand-in for the game's HitResult: where a ray stopped, and in which block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class HitResult {
    public enum Type { MISS, BLOCK }
    private final Type type;
    private final Vec3 location;
    public final BlockPos blockPos;

    public HitResult(Type type, Vec3 location, BlockPos blockPos) { this.type = type; this.location = location; this.blockPos = blockPos; }

    /** getType */
    public Type m_6662_() { return type; }
    /** getLocation */
    public Vec3 m_82450_() { return location; }
}
