// Stand-in for the game's FluidState: the fluid in a block, if any.
package net.minecraft.world.level.material;

public enum FluidState {
    EMPTY, WATER, LAVA;

    public boolean isEmpty() { return this == EMPTY; }
}
