// Stand-in for the game's ModelPart: a baked part with its boxes, children and current pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class ModelPart {
    /** y, xRot, yRot, zRot */
    public float f_104201_, f_104203_, f_104204_, f_104205_;
    public final List<float[]> cubes;
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, PartPose initialPose, Map<String, ModelPart> children) {
        this.cubes = cubes; this.initialPose = initialPose; this.children = children;
        m_233569_();
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    /** getAllParts: this part and all below it */
    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    /** resetPose */
    public void m_233569_() { f_104201_ = initialPose.y(); f_104203_ = f_104204_ = f_104205_ = 0; }
}
