// Stand-in for the game's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only these two of the game's items are registered here.
     */
    public static final Item REDSTONE = register("redstone"), WRITTEN_BOOK = register("written_book");
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.put(new ResourceLocation(name), item);
        return item;
    }
    public static Item byName(String id) { return ForgeRegistries.ITEMS.get(new ResourceLocation(id)); }
    public static String key(Item item) { return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().map(e -> e.getKey().toString()).orElse("?"); }
}
