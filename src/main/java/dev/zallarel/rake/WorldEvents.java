/*
 * Server-side game-bus handlers. On login they hand out a one-time starter kit, and on each player
 * tick they drain lit flashlights and run a one-time effect cleanup. Both one-time actions are
 * guarded by flags in the player's persistent NBT.
 */
package dev.zallarel.rake;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RakeMod.ID)
public class WorldEvents {
    @SubscribeEvent public static void login(PlayerEvent.PlayerLoggedInEvent e) {
        // The kit flag lives in a "PlayerPersisted" subtag. Because the subtag read may be a
        // fresh, detached tag, it is written back into the data after the flag is set.
        Player p = e.getEntity(); CompoundTag data = p.getPersistentData(); CompoundTag saved = data.m_128469_("PlayerPersisted");
        // The flag is set only when the config allows the kit. A player who logs in while the kit
        // is disabled therefore still receives it once the option is turned on.
        if (RakeConfig.STARTER_KIT.get() && !saved.m_128471_("RakeKit")) { give(p, new ItemStack(RakeMod.FLASHLIGHT.get())); give(p, new ItemStack(RakeMod.GUIDE.get())); saved.m_128379_("RakeKit", true); data.m_128365_("PlayerPersisted", saved); }
    }
    /**
     * A stack that does not fit in the inventory is dropped at the player instead.
     */
    private static void give(Player p, ItemStack s) { if (!p.m_150109_().m_36054_(s)) p.m_36176_(s, false); }

    @SubscribeEvent public static void tick(TickEvent.PlayerTickEvent e) {
        // This runs only in the END phase and only for server players, so each tick drains charge
        // exactly once.
        if (e.phase != TickEvent.Phase.END || !(e.player instanceof ServerPlayer p)) return;
        // Each lit flashlight in either hand loses 1 charge per tick, floors at 0, and switches
        // off there. Two lit ones drain together. No drain in creative.
        for (ItemStack s : List.of(p.m_21205_(), p.m_21206_())) if (FlashlightItem.on(s) && !p.m_7500_()) { s.m_41784_().m_128405_("Charge", Math.max(0, FlashlightItem.charge(s) - 1)); if (FlashlightItem.charge(s) == 0) s.m_41784_().m_128379_("On", false); }
        // One-time cleanup per player: drops a short, level-0, ambient-free visible effect of this type
        if (!p.getPersistentData().m_128471_("Rake101Migrated")) {
            // The flag is set before the effect is inspected, so the cleanup runs a single time
            // whether or not a matching effect is present.
            p.getPersistentData().m_128379_("Rake101Migrated", true);
            MobEffectInstance old = p.m_21124_(MobEffects.f_19611_);
            if (old != null && old.m_19557_() <= 220 && old.m_19564_() == 0 && old.m_19571_() && !old.m_19572_() && !old.m_19575_()) p.m_21195_(MobEffects.f_19611_);
        }
    }
}
