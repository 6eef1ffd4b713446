// Stand-in for the game's LayerDefinition: a mesh and the size of its texture, baked into model parts.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    public final int textureWidth, textureHeight;

    private LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) { this.mesh = mesh; this.textureWidth = textureWidth; this.textureHeight = textureHeight; }

    /** create */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh, textureWidth, textureHeight); }
    public ModelPart bakeRoot() { return mesh.m_171576_().bake(); }
}
