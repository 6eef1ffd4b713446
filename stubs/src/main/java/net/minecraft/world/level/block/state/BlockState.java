// Stand-in for the game's BlockState: the few blocks of the stand-in's world; stone is the only solid one.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public enum BlockState {
    AIR(FluidState.EMPTY), STONE(FluidState.EMPTY), WATER(FluidState.WATER), LAVA(FluidState.LAVA);

    public final FluidState fluid;

    BlockState(FluidState fluid) { this.fluid = fluid; }

    public boolean isSolid() { return this == STONE; }
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return isSolid(); }
}
