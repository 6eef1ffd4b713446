// Stand-in for Forge's ModLoadingContext: collects the configs of the mod being constructed, by file name.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;
    private final String modId;
    public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

    public ModLoadingContext(String modId) { this.modId = modId; current = this; }

    public static ModLoadingContext get() { return current; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml", spec);
    }
}
