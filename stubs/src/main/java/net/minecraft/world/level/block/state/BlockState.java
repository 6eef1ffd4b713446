// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public enum BlockState {
    AIR, STONE, WATER, LAVA;

    public boolean isSolid() { return this == STONE; }
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return isSolid(); }
    public BlockState fluid() { return this == STONE ? AIR : this; }
    public boolean isEmpty() { return this == AIR; }
}
