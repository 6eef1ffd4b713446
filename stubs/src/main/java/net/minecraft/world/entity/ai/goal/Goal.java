// Stand-in for the game's Goal: what a mob does each tick while it can, holding the controls of its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK, JUMP }
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public void setFlags(EnumSet<Flag> flags) { this.flags.clear(); this.flags.addAll(flags); }
    public EnumSet<Flag> getFlags() { return flags; }
    public abstract boolean canUse();
    public void tick() {}
}
