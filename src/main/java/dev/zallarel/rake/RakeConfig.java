/*
 * Declares the mod's common config spec. The static block defines each entry in turn and builds
 * SPEC after all of them; the values are read through get() once the config is loaded.
 */
package dev.zallarel.rake;

import net.minecraftforge.common.ForgeConfigSpec;

public final class RakeConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue STARTER_KIT;
    public static final ForgeConfigSpec.BooleanValue NATURAL_SPAWNS;
    public static final ForgeConfigSpec.BooleanValue MENU;
    public static final ForgeConfigSpec.BooleanValue FOG;
    public static final ForgeConfigSpec.BooleanValue AMBIENCE;
    public static final ForgeConfigSpec.IntValue BATTERY;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        STARTER_KIT = b.comment("Give a flashlight and guide once per player.").define("starterKit", true);
        NATURAL_SPAWNS = b.define("naturalSpawns", true);
        MENU = b.comment("Replace the title screen. Restart client after changing.").define("horrorMenu", true);
        FOG = b.comment("Night fog in the Overworld. Disable for shader compatibility.").define("nightFog", true);
        AMBIENCE = b.comment("Additional night ambience and proximity heartbeat.").define("horrorAmbience", true);
        // The range keeps the value between 200 and 72000 ticks; at 20 ticks per second, 7200 is
        // six minutes.
        BATTERY = b.comment("Flashlight charge in ticks: 7200 = six minutes.").defineInRange("batteryTicks", 7200, 200, 72000);
        SPEC = b.build();
    }

    private RakeConfig() {}
}
