// Stand-in for the game's SectionPos.
package net.minecraft.core;

public record SectionPos(int m_123170_, int m_123206_, int m_123222_) {
    /**
     * Packs with BlockPos's layout, not the game's section layout.
     */
    public static long m_123209_(int x, int y, int z) { return new BlockPos(x, y, z).m_121878_(); }
    public static SectionPos m_123184_(long packed) {
        BlockPos p = BlockPos.m_122022_(packed);
        return new SectionPos(p.getX(), p.getY(), p.getZ());
    }
}
