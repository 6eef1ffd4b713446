// Stand-in for the game's RandomSource, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here, where the game's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public RandomSource() {}
    private RandomSource(long seed) { super(seed); }
    public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
    public int m_188503_(int bound) { return nextInt(bound); }
}
