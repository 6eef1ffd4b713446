// Stand-in for the game's ServerLevelAccessor: the server level that spawn rules are asked in.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor {
    ServerLevel getLevel();
}
