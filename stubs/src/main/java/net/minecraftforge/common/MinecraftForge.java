// Stand-in for Forge's MinecraftForge: the game bus, made anew each time the stand-in loads the mods.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static IEventBus EVENT_BUS = new IEventBus();
}
