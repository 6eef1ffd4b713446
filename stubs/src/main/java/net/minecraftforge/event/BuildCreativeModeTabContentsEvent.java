// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fired once a tab, collecting what mods put in it.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tab;
    public final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tab) { this.tab = tab; }

    public ResourceLocation getTabKey() { return tab; }
    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
