// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /**
     * Always runs as the client.
     */
    public static final Dist SIDE = Dist.CLIENT;
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist == SIDE) toRun.get().run(); }
}
