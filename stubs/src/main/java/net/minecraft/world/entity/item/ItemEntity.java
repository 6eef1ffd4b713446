// Stand-in for the game's ItemEntity: a stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<ItemEntity> type, Level level) { super(type, level); }

    @Override protected void defineSynchedData() {}
    @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putString("Item", Items.key(item.getItem())); tag.putInt("Count", item.getCount()); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { item = new ItemStack(Items.byName(tag.getString("Item")), tag.getInt("Count")); }

    @Override public String toString() { return "item " + item; }
}
