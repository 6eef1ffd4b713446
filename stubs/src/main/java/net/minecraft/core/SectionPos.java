// Stand-in for the game's SectionPos: the position of a 16x16x16 section, packed like a BlockPos.
package net.minecraft.core;

public record SectionPos(int m_123170_, int m_123206_, int m_123222_) {
    /** asLong(x, y, z) of section coordinates. */
    public static long m_123209_(int x, int y, int z) { return new BlockPos(x, y, z).m_121878_(); }
    /** of(long) */
    public static SectionPos m_123184_(long packed) {
        BlockPos p = BlockPos.m_122022_(packed);
        return new SectionPos(p.x(), p.y(), p.z());
    }
}
