// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public boolean contains(String key) { return values.containsKey(key); }
    public Object get(String key) { return values.get(key); }
    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    public boolean m_128471_(String key) { return getBoolean(key); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * Accepts any object, where the game's put takes only Tag values.
     */
    public void put(String key, Object value) { values.put(key, value); }
    public void m_128365_(String key, CompoundTag value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void m_128405_(String key, int value) { putInt(key, value); }
    public void putString(String key, String value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void m_128379_(String key, boolean value) { putBoolean(key, value); }
    /**
     * Prints the map's own form, not the game's SNBT text.
     */
    @Override public String toString() { return values.toString(); }
}
