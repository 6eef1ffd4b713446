// Stand-in for the game's AttributeSupplier: an entity type's attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attributes, Double> values;

    private AttributeSupplier(Map<Attributes, Double> values) { this.values = values; }

    public double getValue(Attributes attribute) { return values.getOrDefault(attribute, 0.0); }

    public static class Builder {
        private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);

        public Builder add(Attributes attribute, double value) { values.put(attribute, value); return this; }
        /** build */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new EnumMap<>(values)); }
    }
}
