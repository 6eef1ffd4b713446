// Stand-in for the game's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK, JUMP }
    public EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }
    public abstract boolean canUse();
    public void tick() {}
}