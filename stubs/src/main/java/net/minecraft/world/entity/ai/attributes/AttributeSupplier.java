// Stand-in for the game's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<Attributes, Double> values) {
    /**
     * A missing attribute gives 0 here; the game throws IllegalArgumentException.
     */
    public double getValue(Attributes attribute) { return values.getOrDefault(attribute, 0.0); }
    public static class Builder {
        private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);
        public Builder add(Attributes attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
