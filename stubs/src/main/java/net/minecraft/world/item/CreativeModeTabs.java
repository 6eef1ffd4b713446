// Stand-in for the game's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * These are plain ResourceLocations here, where the game's tab keys are ResourceKeys.
     */
    public static final ResourceLocation f_256869_ = new ResourceLocation("tools_and_utilities"), f_256731_ = new ResourceLocation("spawn_eggs");
}
