// Stand-in for the game's SynchedEntityData: an entity's synced values; the client sees the same entity.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new LinkedHashMap<>();
    private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) {
        return new EntityDataAccessor<>(NEXT_ID.merge(owner, 1, Integer::sum), type);
    }

    public <T> void define(EntityDataAccessor<T> key, T value) {
        if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate id value for " + key);
    }
    public <T> T get(EntityDataAccessor<T> key) { return key.type().cast(values.get(key)); }
    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown data " + key);
        values.put(key, value);
    }

    @Override public String toString() { return values.values().toString(); }
}
