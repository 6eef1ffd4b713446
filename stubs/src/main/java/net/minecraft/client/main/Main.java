// Stand-in for the game's launcher: starts at the title screen with the mods on the classpath and plays the player's input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public final Minecraft mc;
    public final Inventory inventory = new Inventory();
    /** The integrated server's one level and player, made when the player first joins. */
    public ServerLevel level;
    public ServerPlayer player;
    /** The level's entities while the player is away, as saved. */
    private List<CompoundTag> saved = List.of();

    public Main(Path gameDir) throws Exception {
        System.setProperty("java.awt.headless", "true");
        mc = new Minecraft(gameDir);
    }

    public static void main(String[] args) throws Exception {
        int dir = Arrays.asList(args).indexOf("--gameDir");
        Main game = new Main(Path.of(dir < 0 ? "." : args[dir + 1]));
        System.out.print(game.mc.drain());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) System.out.print(game.input(line));
    }

    /** Plays one line of input and returns what the player saw and heard meanwhile. */
    public String input(String line) {
        String[] a = line.trim().split(" +");
        try { run(line.trim(), a); }
        catch (IllegalArgumentException | IndexOutOfBoundsException e) { mc.say("cannot do: " + line.trim()); }
        sync();
        return mc.drain();
    }

    private void run(String line, String[] a) {
        switch (a[0]) {
            case "play" -> play();
            case "title" -> title();
            case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); mc.render(); }
            case "hidegui" -> mc.f_91066_.f_92062_ = a[1].equals("on");
            case "close" -> mc.m_91152_(null);
            case "screenshot" -> {
                GuiGraphics frame = mc.render();
                frame.texts.forEach(mc::say);
                try { ImageIO.write(frame.image, "png", new File(a[1])); } catch (IOException e) { throw new UncheckedIOException(e); }
            }
            default -> { if (mc.f_91073_ == null) mc.say("not in a world: type play"); else inWorld(line, a); }
        }
    }

    private void inWorld(String line, String[] a) {
        switch (a[0]) {
            case "use" -> use(a.length > 1 && a[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
            case "sneak" -> player.shiftKeyDown = a[1].equals("on");
            case "select" -> inventory.selected = Integer.parseInt(a[1]);
            case "swap" -> { ItemStack main = inventory.items[inventory.selected]; inventory.items[inventory.selected] = inventory.items[Inventory.OFF_HAND]; inventory.items[Inventory.OFF_HAND] = main; }
            case "give" -> {
                Item item = Items.byName(a[1]);
                if (item == null || !inventory.m_36054_(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1))) mc.say("could not give " + a[1]);
            }
            case "attack" -> {
                Mob target = level.entities.stream().filter(e -> e instanceof Mob).map(e -> (Mob) e).min(Comparator.comparingDouble(e -> e.distanceToSqr(player))).orElse(null);
                if (target == null) mc.say("nothing to hit");
                else target.hurt(new DamageSource(player), (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE));
            }
            case "time" -> level.dayTime = switch (a[1]) { case "day" -> 1000; case "night" -> 13000; default -> throw new IllegalArgumentException(a[1]); };
            case "difficulty" -> level.difficulty = Difficulty.valueOf(a[1].toUpperCase(Locale.ROOT));
            case "gamemode" -> { if (!List.of("survival", "creative", "spectator").contains(a[1])) throw new IllegalArgumentException(a[1]); player.gameMode = a[1]; }
            case "op" -> player.permissionLevel = Integer.parseInt(a[1]);
            case "tp" -> player.moveTo(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
                    a.length > 5 ? Float.parseFloat(a[4]) : player.yRot, a.length > 5 ? Float.parseFloat(a[5]) : player.xRot);
            case "setblock" -> level.setBlock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), BlockState.valueOf(a[4].toUpperCase(Locale.ROOT)));
            case "inv" -> {
                for (int i = 0; i < inventory.items.length; i++) {
                    ItemStack stack = inventory.items[i];
                    if (stack.isEmpty()) continue;
                    Item item = stack.getItem();
                    List<Component> tooltip = new ArrayList<>();
                    item.appendHoverText(stack, mc.f_91073_, tooltip, TooltipFlag.NORMAL);
                    StringBuilder text = new StringBuilder("slot " + i + ": " + stack);
                    if (item.isBarVisible(stack)) text.append(String.format(" bar %d #%06x", item.getBarWidth(stack), item.getBarColor(stack)));
                    tooltip.forEach(c -> text.append(" | ").append(c.getString()));
                    mc.say(text.toString());
                }
            }
            case "entities" -> {
                for (Entity e : level.entities) mc.say(e.type + String.format(" at %.1f %.1f %.1f", e.x, e.y, e.z)
                        + (e instanceof ItemEntity item ? " " + item.item : "") + (e instanceof LivingEntity living ? " health " + living.health : "")
                        + (e instanceof Mob mob ? " data " + mob.getEntityData() + " target " + (mob.getTarget() == null ? "none" : mob.getTarget().type) : ""));
            }
            default -> {
                if (line.startsWith("/")) mc.commands.performCommand(new CommandSourceStack(player), line.substring(1));
                else mc.say("unknown input: " + line);
            }
        }
    }

    /** Joins the world: the first time it is made, after that its saved entities are loaded back. */
    private void play() {
        if (mc.f_91073_ != null) return;
        if (level == null) {
            level = new ServerLevel();
            player = new ServerPlayer(level, inventory);
            player.moveTo(0.5, Level.GROUND, 0.5, 0, 0);
        }
        for (CompoundTag tag : saved) {
            Entity entity = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(tag.getString("id"))).create(level);
            entity.load(tag);
            level.addFreshEntity(entity);
        }
        saved = List.of();
        level.players.add(player);
        mc.f_91073_ = new ClientLevel(level);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, inventory);
        sync();
        mc.m_91152_(null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Leaves the world for the title screen, saving its entities. */
    private void title() {
        if (mc.f_91073_ == null) return;
        saved = level.entities.stream().map(Entity::save).toList();
        level.entities.clear();
        level.players.clear();
        mc.f_91073_ = null;
        mc.f_91074_ = null;
        mc.m_91152_(null);
    }

    /** A server tick unless paused, then a client tick. */
    private void tick() {
        if (mc.f_91073_ != null && !mc.m_91104_()) level.tick();
        sync();
        mc.tick();
    }

    /** The client's player follows the server's. */
    private void sync() {
        LocalPlayer local = mc.f_91074_;
        if (local == null) return;
        local.moveTo(player.x, player.y, player.z, player.yRot, player.xRot);
        local.gameMode = player.gameMode;
        local.shiftKeyDown = player.shiftKeyDown;
        local.health = player.health;
    }

    /** As the game does: the item is first offered the block the player looks at (within 5 blocks), then used; client side first. */
    private void use(InteractionHand hand) {
        Vec3 eye = player.getEyePosition();
        HitResult hit = level.m_45547_(new ClipContext(eye, eye.add(player.getLookAngle().scale(5)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        for (Player side : List.<Player>of(mc.f_91074_, player)) {
            ItemStack stack = side.getItemInHand(hand);
            if (stack.isEmpty()) return;
            if (hit.m_6662_() == HitResult.Type.BLOCK && stack.getItem().useOn(side.level(), side, hand, hit.blockPos)) continue;
            stack.getItem().use(side.level(), side, hand);
        }
    }
}
