// Stand-in for the game's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder m_171480_() { mirror = true; return this; }
    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) { cubes.add(new float[] { u, v, x, y, z, width, height, depth, mirror ? 1 : 0 }); return this; }
}
