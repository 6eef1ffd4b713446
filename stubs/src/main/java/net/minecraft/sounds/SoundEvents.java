// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent WOODEN_BUTTON_CLICK_ON = of("block.wooden_button.click_on");
    public static final SoundEvent LEASH_KNOT_BREAK = of("entity.leash_knot.break");
    public static final SoundEvent f_215762_ = of("entity.warden.heartbeat");
    /**
     * Entries go into no sound registry, unlike the game's.
     */
    private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
