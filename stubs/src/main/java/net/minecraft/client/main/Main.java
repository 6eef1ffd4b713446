// Stand-in for the game's launcher: plays the player's input.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public final Minecraft mc;
    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(level);
    private List<CompoundTag> saved = List.of();
    public Main(Path gameDir) throws Exception {
        System.setProperty("java.awt.headless", "true");
        mc = new Minecraft(gameDir);
        // The start point is fixed and set before any world opens, where the game places the
        // player from saved data or the world spawn.
        player.moveTo(0.5, Level.GROUND, 0.5, 0, 0);
    }
    /**
     * Plays input lines from standard input until they end or one reads quit, where the game's
     * Main parses launch arguments and opens a window.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(Path.of("."));
        System.out.print(game.mc.drain());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) System.out.print(game.input(line));
    }
    public String input(String line) {
        String[] a = (line = line.trim()).split(" +");
        Player.Inventory inventory = player.getInventory();
        ItemStack[] items = inventory.items;
        try {
            switch (a[0]) {
                case "play" -> play();
                case "title" -> title();
                case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); mc.render(); }
                case "hidegui" -> mc.f_91066_.f_92062_ = a[1].equals("on");
                case "screenshot" -> {
                    GuiGraphics frame = mc.render();
                    frame.texts.forEach(mc::say);
                    ImageIO.write(frame.image, "png", new File(a[1]));
                }
                case "use" -> { if (mc.f_91073_ != null) use(a.length > 1 ? InteractionHand.valueOf(a[1].toUpperCase(Locale.ROOT) + "_HAND") : InteractionHand.MAIN_HAND); }
                case "sneak" -> player.shiftKeyDown = a[1].equals("on");
                case "select" -> inventory.selected = Integer.parseInt(a[1]);
                case "swap" -> { ItemStack main = items[inventory.selected]; items[inventory.selected] = items[36]; items[36] = main; }
                case "give" -> { Item item = Items.byName(a[1]); if (item == null || !inventory.m_36054_(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1))) mc.say("could not give all of " + a[1]); }
                case "attack" -> level.entities.stream().filter(e -> e instanceof Monster).min(Comparator.comparingDouble(e -> e.distanceToSqr(player)))
                        .ifPresent(e -> e.hurt(new DamageSource(player), (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE)));
                case "time" -> level.dayTime = a[1].equals("night") ? 13000 : 1000;
                case "difficulty" -> level.difficulty = Difficulty.valueOf(a[1].toUpperCase(Locale.ROOT));
                case "gamemode" -> player.gameMode = a[1];
                case "op" -> player.permissionLevel = Integer.parseInt(a[1]);
                case "tp" -> player.moveTo(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), a.length > 5 ? Float.parseFloat(a[4]) : player.yRot, a.length > 5 ? Float.parseFloat(a[5]) : player.xRot);
                case "setblock" -> level.setBlock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), BlockState.valueOf(a[4].toUpperCase(Locale.ROOT)));
                case "inv" -> {
                    for (int i = 0; i < items.length; i++) {
                        ItemStack stack = items[i];
                        Item item = stack.getItem();
                        if (stack.isEmpty()) continue;
                        List<Component> tooltip = new ArrayList<>();
                        item.appendHoverText(stack, mc.f_91073_, tooltip, TooltipFlag.NORMAL);
                        mc.say("slot " + i + ": " + stack + (item.isBarVisible(stack) ? String.format(" bar %d #%06x", item.getBarWidth(stack), item.getBarColor(stack)) : "")
                                + tooltip.stream().map(c -> " | " + c.getString()).reduce("", String::concat));
                    }
                }
                case "entities" -> level.entities.forEach(e -> mc.say(e.type + String.format(" at %.1f %.1f %.1f", e.x, e.y, e.z) + (e instanceof ItemEntity item ? " " + item.item : "")
                        + (e instanceof LivingEntity living ? " health " + living.health : "")
                        + (e instanceof Monster mob ? " data " + mob.getEntityData() + " target " + (mob.getTarget() == null ? "none" : mob.getTarget().type) : "")));
                default -> { if (line.startsWith("/")) mc.commands.performCommand(new CommandSourceStack(player), line.substring(1)); else mc.say("unknown input: " + line); }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException | IOException e) { mc.say("cannot do: " + line); }
        return mc.drain();
    }
    private void play() {
        if (mc.f_91073_ != null) return;
        for (CompoundTag tag : saved) {
            Entity entity = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(tag.getString("id"))).create(level);
            entity.load(tag);
            level.addFreshEntity(entity);
        }
        level.players.add(player);
        mc.f_91073_ = new ClientLevel(level);
        mc.f_91074_ = player;
        mc.m_91152_(null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
    // Saves the entities of the mods' types; dropped items are lost.
    private void title() {
        if (mc.f_91073_ == null) return;
        // Held in memory only, while the game writes the world to disk on leaving to the title
        // screen.
        saved = level.entities.stream().filter(e -> ForgeRegistries.ENTITY_TYPES.containsValue(e.type)).map(Entity::save).toList();
        level.entities.clear();
        level.players.clear();
        mc.f_91073_ = null;
        mc.f_91074_ = null;
        mc.m_91152_(null);
    }
    private void tick() {
        if (mc.f_91073_ != null && !mc.m_91104_()) level.tick();
        mc.tick();
    }
    // Client side then server side, the item is offered the block looked at, else used.
    private void use(InteractionHand hand) {
        Vec3 eye = player.getEyePosition();
        HitResult hit = level.m_45547_(new ClipContext(eye, eye.add(player.getLookAngle().scale(5)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        for (Level side : List.of(mc.f_91073_, level)) {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.isEmpty() || hit.m_6662_() == HitResult.Type.BLOCK && stack.getItem().useOn(side, player, hand, hit.blockPos())) continue;
            stack.getItem().use(side, player, hand);
        }
    }
}
