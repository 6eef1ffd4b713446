// Stand-in for the game's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;

public class FloatGoal extends Goal {
    private final Monster mob;
    public FloatGoal(Monster mob) { this.mob = mob; }
    @Override public boolean canUse() { return mob.isInWater(); }
    /**
     * Moves up directly; the game makes the mob jump through its jump control.
     */
    @Override public void tick() { mob.y += 0.1; }
}
