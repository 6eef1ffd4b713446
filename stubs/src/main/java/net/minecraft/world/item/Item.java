// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {}
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.success(player.getItemInHand(hand)); }
    public boolean useOn(Level level, Player player, InteractionHand hand, BlockPos pos) { return false; }
    public boolean isBarVisible(ItemStack stack) { return false; }
    /**
     * Always 13, a full bar, where the game scales the width by damage.
     */
    public int getBarWidth(ItemStack stack) { return 13; }
    public int getBarColor(ItemStack stack) { return 0; }
    public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    @Override public String toString() { return Items.key(this); }
    // The stand-in stacks nothing, so sizes are not kept.
    public static class Properties {
        public Properties m_41487_(int size) { return this; }
    }
}
