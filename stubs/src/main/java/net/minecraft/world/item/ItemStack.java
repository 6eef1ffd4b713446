// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public void setCount(int count) { this.count = count; }
    public void shrink(int amount) { count -= amount; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    /**
     * The copy shares the same tag object, where the game's copy clones the tag.
     */
    public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.tag = tag; return copy; }
    public boolean hasTag() { return tag != null; }
    public CompoundTag getTag() { return tag; }
    public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }
    public CompoundTag m_41784_() { return getOrCreateTag(); }
    @Override public String toString() { return count + " " + item + (tag == null ? "" : " " + tag); }
}
