// Stand-in for Forge's ForgeSpawnEggItem: used on a block, spawns its entity type on top of it.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    /** The colours tint the egg's texture, which the stand-in does not draw. */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public boolean useOn(Level level, Player player, InteractionHand hand, BlockPos pos) {
        if (level instanceof ServerLevel server) {
            Mob mob = type.get().create(level);
            mob.moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, player.yRot + 180, 0);
            mob.finalizeSpawn(server, server.getDifficulty(), MobSpawnType.SPAWN_EGG, null, null);
            server.addFreshEntity(mob);
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        }
        return true;
    }
}
