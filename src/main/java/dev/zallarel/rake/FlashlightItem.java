/*
 * Stores a flashlight's state in its item stack tag as an integer "Charge" and a boolean "On". On
 * the server, use toggles the light, or while sneaking refills Charge to the configured battery
 * size, spending redstone for non-creative players. The static helpers let other code ask whether
 * a player holds a lit flashlight and whether its beam falls on an entity. The durability bar and
 * its colour are worked out from Charge on each call.
 */
package dev.zallarel.rake;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Battery flashlight, toggled on use and recharged with redstone while sneaking. */
public class FlashlightItem extends Item {
    public FlashlightItem(Properties properties) {
        super(properties);
    }

    /**
     * A stack with no tag or no "Charge" key reads as a full battery at the current
     * RakeConfig.BATTERY value, so a fresh flashlight starts full and changing the config changes
     * that default.
     */
    public static int charge(ItemStack stack) {
        return stack.hasTag() && stack.getTag().contains("Charge")
                ? stack.getTag().getInt("Charge")
                : RakeConfig.BATTERY.get();
    }

    /**
     * Lit only if the stack is the registered flashlight, its On flag is set and its charge is
     * above zero; an On flag left set at zero charge still reads as off.
     */
    public static boolean on(ItemStack stack) {
        return stack.is(RakeMod.FLASHLIGHT.get())
                && stack.hasTag()
                && stack.getTag().getBoolean("On")
                && charge(stack) > 0;
    }

    public static boolean holding(Player player) {
        return on(player.getMainHandItem()) || on(player.getOffhandItem());
    }

    /**
     * True when the viewer holds a lit flashlight, the target's eyes are under 12 blocks away
     * (squared length under 144), the dot of the unit look vector with the unit direction exceeds
     * 0.913545, placing the target in a narrow cone ahead, and sight is clear; the line-of-sight
     * ray is cast only when the earlier tests pass.
     */
    public static boolean isAimedAt(Player viewer, LivingEntity target) {
        Vec3 direction = target.getEyePosition().subtract(viewer.getEyePosition());
        return holding(viewer)
                && direction.lengthSqr() < 144
                && viewer.getLookAngle().dot(direction.normalize()) > 0.913545
                && viewer.hasLineOfSight(target);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Every state change happens on the server; the client only returns the sided success
        // result.
        if (!level.isClientSide) {
            if (player.isShiftKeyDown()) {
                boolean mayRecharge = player.isCreative();
                // Returning here means no redstone is spent on a full battery.
                if (charge(stack) >= RakeConfig.BATTERY.get()) {
                    player.displayClientMessage(Component.literal("Battery already full."), true);
                    return InteractionResultHolder.success(stack);
                }
                // Creative players may always recharge; others only after one redstone is taken
                // from the first stack found.
                if (!mayRecharge) {
                    for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                        ItemStack fuel = player.getInventory().getItem(i);
                        if (fuel.is(Items.REDSTONE)) {
                            fuel.shrink(1);
                            mayRecharge = true;
                            break;
                        }
                    }
                }
                if (mayRecharge) {
                    // A refill sets Charge to the full configured value rather than adding to what
                    // is left.
                    stack.getOrCreateTag().putInt("Charge", RakeConfig.BATTERY.get());
                    player.displayClientMessage(Component.literal("Battery replaced."), true);
                } else {
                    player.displayClientMessage(Component.literal("Sneak + use with redstone in your inventory to recharge."), true);
                }
            } else {
                // Toggling inverts the lit state but never lights an empty battery: with charge 0,
                // on() is false, yet next stays false and the empty message below follows.
                boolean next = !on(stack) && charge(stack) > 0;
                stack.getOrCreateTag().putBoolean("On", next);
                // Higher pitch when switching on, lower when switching off.
                player.playNotifySound(SoundEvents.WOODEN_BUTTON_CLICK_ON, SoundSource.PLAYERS, 0.5f, next ? 1.3f : 0.8f);
                if (charge(stack) <= 0) {
                    player.displayClientMessage(Component.literal("Battery empty. Sneak + use with redstone to recharge."), true);
                }
            }
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    @Override public boolean isBarVisible(ItemStack stack) { return true; }
    /**
     * Width out of 13 pixels, proportional to charge: with 7200 ticks configured, a charge of 3600
     * gives 6.5, which rounds to 7.
     */
    @Override public int getBarWidth(ItemStack stack) { return Math.round(13 * charge(stack) / (float) RakeConfig.BATTERY.get()); }
    /**
     * Red once charge falls below a fifth of the battery, found by integer division: 7200 / 5 =
     * 1440, so 1439 shows red and 1440 shows green.
     */
    @Override public int getBarColor(ItemStack stack) { return charge(stack) < RakeConfig.BATTERY.get() / 5 ? 0xD95446 : 0x94D9B4; }

    @Override
    public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("Use: toggle \u2022 Sneak + use: recharge with redstone").withStyle(ChatFormatting.GRAY));
        tip.add(Component.literal("Hold in either hand. 12-block directional beam. Light draws attention.").withStyle(ChatFormatting.DARK_GRAY));
    }
}
