// Stand-in for the game's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.Stream;

public final class ModelPart {
    public float f_104201_, f_104203_, f_104204_, f_104205_;
    private final PartPose pose;
    private final Map<String, ModelPart> children;
    public ModelPart(PartPose pose, Map<String, ModelPart> children) { this.pose = pose; this.children = children; m_233569_(); }
    /**
     * A missing name gives null here; the game throws NoSuchElementException.
     */
    public ModelPart m_171324_(String name) { return children.get(name); }
    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    /**
     * Only these four fields are reset, from the pose's y and zeros; the game restores every
     * offset and rotation from the initial pose.
     */
    public void m_233569_() { f_104201_ = pose.y(); f_104203_ = f_104204_ = f_104205_ = 0; }
}
