// Stand-in for the game's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256869_ = new ResourceLocation("tools_and_utilities"), f_256731_ = new ResourceLocation("spawn_eggs");
    public static final Map<ResourceLocation, List<Item>> CONTENTS = new HashMap<>();
}
