// Stand-in for the game's MobSpawnType: why an entity is being spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWN_EGG, COMMAND }
