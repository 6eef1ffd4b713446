// Stand-in for the game's Inventory: 36 slots, the selected one the main hand, then the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int OFF_HAND = 36;
    public final ItemStack[] items = new ItemStack[37];
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }

    /** add: fills stacks of the same untagged item, then empty slots; false when some of it is left over. */
    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) for (int i = 0; i < OFF_HAND && !stack.isEmpty(); i++) {
            ItemStack slot = items[i];
            if (pass == 1 && slot.isEmpty()) { items[i] = stack.copy(); stack.setCount(0); }
            else if (pass == 0 && slot.is(stack.getItem()) && !slot.hasTag() && !stack.hasTag()) {
                int moved = Math.min(stack.getCount(), slot.getItem().maxStackSize - slot.getCount());
                slot.setCount(slot.getCount() + moved); stack.shrink(moved);
            }
        }
        return stack.isEmpty();
    }
}
