// Stand-in for the game's EntityDataSerializers: here a synced value's type is its class.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Class<Boolean> BOOLEAN = Boolean.class;
}
