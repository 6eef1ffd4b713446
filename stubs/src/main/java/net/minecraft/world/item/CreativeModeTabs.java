// Stand-in for the game's CreativeModeTabs: the keys of the tabs that the mod fills, and what each holds.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /** Tools and utilities */
    public static final ResourceLocation f_256869_ = new ResourceLocation("tools_and_utilities");
    /** Spawn eggs */
    public static final ResourceLocation f_256731_ = new ResourceLocation("spawn_eggs");
    public static final Map<ResourceLocation, List<Item>> CONTENTS = new LinkedHashMap<>();
}
