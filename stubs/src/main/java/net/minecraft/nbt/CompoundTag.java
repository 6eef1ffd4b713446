// Stand-in for the game's CompoundTag: named values that store and read back, 0 or false or empty when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public Object get(String key) { return values.get(key); }
    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    public boolean m_128471_(String key) { return getBoolean(key); }
    /** A compound that is absent reads as a new empty one, not yet stored. */
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public void putInt(String key, int value) { values.put(key, value); }
    public void m_128405_(String key, int value) { putInt(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { putBoolean(key, value); }
    public void put(String key, Tag value) { values.put(key, value); }
    public void m_128365_(String key, Tag value) { put(key, value); }

    @Override public String toString() { return values.toString(); }
}
