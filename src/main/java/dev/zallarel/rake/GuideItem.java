/*
 * Opens a read-only guide when the item is used: on the client it builds a written-book stack in
 * memory and hands it to GuideScreen, while the server only reports success. The book is rebuilt
 * on every use and never enters the inventory, and the held stack is not consumed.
 */
package dev.zallarel.rake;

import dev.zallarel.rake.client.GuideScreen;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class GuideItem extends Item {
    public GuideItem(Properties p) { super(p); }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // DistExecutor keeps the reference to the client-only screen class inside a lambda that
        // runs only on the client distribution.
        if (level.isClientSide) DistExecutor.unsafeRunWhenOn(
                Dist.CLIENT, () -> () -> GuideScreen.open(book()));
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }

    /**
     * Pages follow the written-book tag layout: a "pages" list of strings, each one a serialized
     * JSON text component, beside the "title" and "author" strings.
     */
    private static ItemStack book() {
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        CompoundTag tag = book.getOrCreateTag();
        tag.putString("title", "After Dark: Field Notes");
        tag.putString("author", "Observation Unit 06");
        ListTag pages = new ListTag();
        // The page text is fixed; its six-minute battery figure does not follow batteryTicks if
        // that is changed in the config.
        String[] text = {
            "AFTER DARK\nField Notes / 06\n\nIt stands between the trees. First it watches. Then it runs.\n\nThe Rake appears in the Overworld at night. New terrain contains abandoned towers and shelters.",
            "THE LIGHT\n\nUse the flashlight to toggle. Hold it in either hand. Sneak + use with redstone in your inventory to fully recharge.\n\nOne charge lasts six minutes. The beam reaches 12 blocks ahead. Walls block it. There is no Night Vision.",
            "DO NOT STARE\n\nShining the beam at it can start a chase.\n\nListen for the breath. A heartbeat means it is close. Break line of sight, find a shelter, or fight. It cannot break blocks or open doors.",
            "WATCHPOSTS\n\nClimb the ladders. Search the supply chest. Towers offer a view, not immunity.\n\nIt vanishes after five seconds under open daylight. Peaceful mode removes it.\n\nSettings: config/rake-common.toml"
        };
        for (String page : text) pages.add(StringTag.valueOf(Component.Serializer.toJson(Component.literal(page))));
        tag.put("pages", pages);
        return book;
    }
}
