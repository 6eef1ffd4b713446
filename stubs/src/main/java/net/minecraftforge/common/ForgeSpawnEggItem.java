// Stand-in for Forge's ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Monster>> type;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Monster>> type, int background, int highlight, Properties properties) {
        super(properties);
        this.type = type;
    }
    /**
     * Spawns on top of the block whatever face was clicked and never uses up the egg, unlike the
     * game, which shrinks the stack.
     */
    @Override public boolean useOn(Level level, Player player, InteractionHand hand, BlockPos pos) {
        if (level instanceof ServerLevel server) {
            Monster mob = type.get().create(level);
            mob.moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, player.yRot + 180, 0);
            mob.finalizeSpawn(server, server.getDifficulty(), MobSpawnType.SPAWN_EGG, null, null);
            server.addFreshEntity(mob);
        }
        return true;
    }
}
