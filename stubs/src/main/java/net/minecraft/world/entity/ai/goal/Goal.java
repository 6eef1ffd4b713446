// Stand-in for the game's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK }
    public void setFlags(EnumSet<Flag> flags) {} // the stand-in's goals never compete for controls
    public abstract boolean canUse();
    public void tick() {}
}