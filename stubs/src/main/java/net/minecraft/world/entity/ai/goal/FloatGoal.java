// Stand-in for the game's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.monster.Monster;

public class FloatGoal extends Goal {
    private final Monster mob;
    public FloatGoal(Monster mob) { this.mob = mob; setFlags(EnumSet.of(Flag.JUMP)); }
    @Override public boolean canUse() { return mob.isInWater(); }
    @Override public void tick() { mob.y += 0.1; }
}