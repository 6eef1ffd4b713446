// Stand-in for the game's CubeListBuilder: the boxes of a part, each at its texture offset.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    /** create */
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    /** texOffs */
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    /** mirror: the boxes after it take the texture mirrored. */
    public CubeListBuilder m_171480_() { mirror = true; return this; }
    /** addBox: corner and size */
    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        cubes.add(new float[] { u, v, x, y, z, width, height, depth, mirror ? 1 : 0 });
        return this;
    }
}
