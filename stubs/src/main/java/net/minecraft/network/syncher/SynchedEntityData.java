// Stand-in for the game's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static int ids;
    private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();
    /**
     * Ids count up globally, ignoring the owner; the game counts per class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(ids++, type); }
    public <T> void define(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public <T> T get(EntityDataAccessor<T> key) { return key.type().cast(values.get(key)); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    @Override public String toString() { return values.values().toString(); }
}
