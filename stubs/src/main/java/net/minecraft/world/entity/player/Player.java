// Stand-in for the game's Player and Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public String gameMode = "survival";
    public int permissionLevel = 4;
    protected Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public Inventory m_150109_() { return getInventory(); }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.items[hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFF_HAND]; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack m_21205_() { return getMainHandItem(); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    public ItemStack m_21206_() { return getOffhandItem(); }
    public boolean isCreative() { return gameMode.equals("creative"); }
    public boolean m_7500_() { return isCreative(); }
    @Override public boolean isSpectator() { return gameMode.equals("spectator"); }
    @Override public float getEyeHeight() { return 1.62f; }
    public void displayClientMessage(Component message, boolean actionBar) { Minecraft.m_91087_().say((actionBar ? "actionbar: " : "chat: ") + message.getString()); }
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { level().playSound(sound, volume, pitch); }
    public void m_36176_(ItemStack stack, boolean thrown) {
        ItemEntity item = EntityType.ITEM.create(level());
        item.item = stack.copy();
        item.moveTo(x, y, z, 0, 0);
        level().addFreshEntity(item);
        stack.setCount(0);
    }
    /**
     * Creative and spectator players take no damage at all here, while the game still lets void
     * damage through.
     */
    @Override public boolean hurt(DamageSource source, float amount) { return !isCreative() && !isSpectator() && super.hurt(source, amount); }
    /**
     * Dying only shows a message and resets health to 20, where the game drops items and respawns
     * the player.
     */
    @Override public void die(DamageSource source) {
        displayClientMessage(Component.literal("You died."), false);
        health = 20;
    }
    @Override public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    public static class Inventory {
        public static final int OFF_HAND = 36;
        public final ItemStack[] items = new ItemStack[37];
        public int selected;
        public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
        public int getContainerSize() { return items.length; }
        public ItemStack getItem(int slot) { return items[slot]; }
        /**
         * Puts the whole stack in the first empty slot and never merges it into a matching stack,
         * as the game's inventory does.
         */
        public boolean m_36054_(ItemStack stack) {
            for (int i = 0; i < OFF_HAND; i++) if (items[i].isEmpty()) { items[i] = stack.copy(); stack.setCount(0); return true; }
            return false;
        }
    }
}
