// Stand-in for the game's RandomSource, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    private RandomSource(Random random) { this.random = random; }

    /** create(seed) */
    public static RandomSource m_216335_(long seed) { return new RandomSource(new Random(seed)); }
    public static RandomSource create() { return new RandomSource(new Random()); }

    /** nextInt(bound) */
    public int m_188503_(int bound) { return random.nextInt(bound); }
    public float nextFloat() { return random.nextFloat(); }
    public double nextDouble() { return random.nextDouble(); }
}
