// Stand-in for the game's MobEffects: only the effect that the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    /** Night vision. */
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
}
