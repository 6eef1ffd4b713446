// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public record ModLoadingContext(String modId, Map<String, ForgeConfigSpec> configs) {
    static ModLoadingContext current;
    public static ModLoadingContext get() { return current; }
    /**
     * Only maps file name to spec; Forge also creates a ModConfig.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml", spec); }
}
