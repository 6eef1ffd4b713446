// Stand-in for the game's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int getX, int getY, int getZ) {
    public int m_123341_() { return getX; }
    public int m_123342_() { return getY; }
    public int m_123343_() { return getZ; }
    public BlockPos below() { return m_7918_(0, -1, 0); }
    public BlockPos above() { return m_7918_(0, 1, 0); }
    public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public static BlockPos containing(Vec3 v) { return containing(v.x, v.y, v.z); }
    public static BlockPos m_274446_(Vec3 v) { return containing(v); }
    public long m_121878_() { return ((long) getX & 0x3FFFFFF) << 38 | ((long) getZ & 0x3FFFFFF) << 12 | (getY & 0xFFF); }
    public static BlockPos m_122022_(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
}