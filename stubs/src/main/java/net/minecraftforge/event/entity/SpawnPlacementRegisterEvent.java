// Stand-in for Forge's SpawnPlacementRegisterEvent: one rule a type.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacementRegisterEvent {
    public enum Operation { REPLACE }
    /**
     * Placement, heightmap and operation are ignored.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> rule, Operation operation) {
        type.spawnRule = rule;
    }
}
