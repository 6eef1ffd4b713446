// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public ItemStack item = ItemStack.EMPTY;
    public ItemEntity(EntityType<ItemEntity> type, Level level) { super(type, level); }
    /**
     * Syncs nothing, where the game's class syncs its item stack.
     */
    @Override protected void defineSynchedData() {}
}
