// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public enum BlockState {
    AIR, STONE, WATER;
    public boolean isSolid() { return this == STONE; }
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return isSolid(); }
    public boolean isEmpty() { return this != WATER; } // as a fluid state
}