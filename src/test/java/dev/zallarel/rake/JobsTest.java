/*
 * Checks the mod through the scripted launcher: each SCENES row writes a config, starts a fresh
 * game in a temporary directory, feeds in its pipe-separated input and searches the printed log
 * for texts that must appear or be absent. The @Test methods read internals instead: they call
 * both renderer mixin hooks by reflection, time the Rake's strikes, and read model rotations and
 * pixels from a render.
 */
package dev.zallarel.rake;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dev.zallarel.rake.client.*;
import dev.zallarel.rake.mixin.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

class JobsTest {
    /**
     * Stands at block centre facing down (the last two numbers are yaw then pitch), selects slot
     * 2, past the starter kit in slots 0 and 1, and uses the egg on the block below; the trailing
     * pipe lets more input follow.
     */
    static final String EGG = "tp 0.5 64 0.5 0 90|give rake:rake_spawn_egg|select 2|use|";
    /** Job, config/rake-common.toml, input lines, then texts that what was printed has (or, after !, lacks). */
    static final String[][] SCENES = {
        { "J1 mod loads", "", "play|/rake", "RakeCommands on the FORGE", "ClientMod on the MOD", "ClientEvents on", "WorldEvents on", "[rake:flashlight, rake:field_guide]", "eggs: [rake:rake_spawn_egg]", "Test Rake spawned" },
        { "J2 battery setting", "batteryTicks = 200", "play|use|tick 1|inv", "Charge=199" },
        { "J2 battery out of range", "batteryTicks = 5", "play|use|tick 1|inv", "Charge=7199" },
        { "J3 starter kit once", "", "play|title|play|inv", "slot 1: 1 rake:field_guide", "!slot 2" },
        { "J3 kit dropped when full", "", "give redstone|".repeat(36) + "play|entities", "item at 0.5 64.0 0.5 1 rake:flashlight", "item at 0.5 64.0 0.5 1 rake:field_guide" },
        { "J3 kit off", "starterKit = false", "play|inv", "!rake:" },
        { "J4 toggle and empty battery", "batteryTicks = 200", "play|use|use|use|tick 200|use|inv", "click_on volume 0.50 pitch 1.30", "pitch 0.80", "Battery empty.", "On=false, Charge=0" },
        { "J5 recharge", "", "play|give redstone|sneak on|use|sneak off|use|tick 5|sneak on|use|tick 5|use|gamemode creative|use|inv", "Battery already full.", "Battery replaced.", "with redstone in your", "Charge=7200} bar" },
        { "J6 drain in both hands, not in creative", "batteryTicks = 200", "play|use|swap|give rake:flashlight|use|tick 10|gamemode creative|tick 10|inv", "0: 1 rake:flashlight {On=true, Charge=190}", "36: 1 rake:flashlight {On=true, Charge=190}" },
        { "J7 bar, tooltip and HUD", "batteryTicks = 1000", "play|use|tick 805|inv|screenshot target/hud.png", "bar 3 #d95446 | Use: toggle", "| Hold in either", "text: LIGHT / 19% at 12,198 #e87967" },
        { "J7 no HUD while hidden", "", "play|use|hidegui on|screenshot target/hidden.png", "!LIGHT" },
        { "J9 guide", "", "play|select 1|use", "screen: BookViewScreen\npage 1: AFTER DARK", "page 4: WATCHPOSTS" },
        { "J10 spawn", "", "play|tp 0.5 64 0.5 90 0|/rake spawn|entities", "Test Rake spawned at -16, 64, 0.", "rake:rake at -15.5 64.0 0.5" },
        { "J10 mistakes", "", "play|difficulty peaceful|/rake|difficulty normal|tp 0.5 200 0.5|/rake|op 1|/rake", "cannot exist on Peaceful", "No safe, loaded ground", "Unknown or incomplete command", "!Test Rake spawned" },
        { "J11 clear within 64 blocks, after a load", "", "play|/rake|tp 0.5 64 100.5|/rake|" + EGG + "tp 40 64 40|/rake|tp 0.5 64 0.5|title|play|/rake clear", "Removed 1 test Rake(s)" },
        { "J12 watches for 8 s, then hunts", "", "play|/rake|tick 160|entities|tick 1|entities", "data [false] target minecraft:player", "data [true]" },
        { "J12 hunts when hurt", "", "play|/rake|attack|tick 1|entities", "data [true]" },
        { "J12 hunts in a beam, not creative players", "", "play|gamemode creative|/rake|attack|tp 0.5 64 5|use|tick 5|entities|gamemode survival|tick 1|entities", "data [false] target none", "data [true]" },
        { "J13 no spawns by day", "", "play|gamemode creative|tick 1000|entities", "!rake:rake" },
        { "J13 spawns at night", "", "play|gamemode creative|time night|tick 200|entities", "rake:rake at" },
        { "J13 spawns off", "naturalSpawns = false", "play|time night|tick 400|entities", "!rake:rake" },
        { "J14 egg by day", "", "play|" + EGG + "entities", "rake:rake at 0.5 64.0 0.5" },
        { "J12 gone after 5 s of daylight", "", "play|gamemode creative|" + EGG + "tick 101|entities", "!rake:rake" },
        { "J12 test and roofed rakes stay", "", "play|gamemode creative|setblock 0 70 0 stone|" + EGG + "/rake|tick 150|entities", "rake:rake at 0.5 64.0 0.5", "rake:rake at 0.5 64.0 16.5" },
        { "J15 no hum before tick 20", "", "tick 19", "!hum" },
        { "J15 title screen", "", "tick 240|screenshot target/title.png|play", "screen: HorrorTitleScreen", "sound: rake:menu_hum", "T H E   R A K E", "Singleplayer", "AFTER DARK 1.0.2", "sound stopped: rake:menu_hum", "!music" },
        { "J15 title screen off", "horrorMenu = false", "tick 100", "screen: TitleScreen", "sound: minecraft:music.menu" },
        { "J16 no fog by day", "", "play|tick 1", "fog: near 172.8 far 192.0 colour 0.750" },
        { "J16 night fog", "", "play|time night|tick 1", "fog: near 8.0 far 48.0 colour 0.015 0.024 0.058" },
        { "J16 none under water", "", "play|time night|setblock 0 65 0 water|tick 1", "!near 8.0" },
        { "J16 fog off", "nightFog = false", "play|time night|tick 1", "!near 8.0" },
        { "J17 heartbeat", "", "play|gamemode creative|/rake|tp 0.5 64 14|tick 60", "heartbeat volume 0.5" },
        { "J17 distant cry", "", "play|gamemode creative|time night|tick 1800", "sound: rake:distant" },
        { "J17 ambience off", "horrorAmbience = false", "play|gamemode creative|/rake|tp 0.5 64 14|time night|tick 1800", "!heartbeat", "!distant" },
    };
    /**
     * The current game; start replaces it, and run and rake() use it.
     */
    Main game;
    @TempDir Path dir;

    /**
     * Returns only the launch output, since drain empties the log; scenes search it along with the
     * run output.
     */
    String start(String config) throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("rake-common.toml"), config);
        return (game = new Main(dir)).mc.drain();
    }

    String run(String lines) {
        // Outputs are joined in input order; split drops trailing empty pieces, so a row ending in
        // a pipe adds no empty input.
        String out = Arrays.stream(lines.split("\\|")).map(game::input).reduce("", String::concat);
        // Any ERROR line, such as one for a missing sound file, fails the test with the whole
        // output shown.
        assertFalse(out.contains("ERROR"), out);
        return out;
    }

    RakeEntity rake() { return (RakeEntity) game.level.entities.stream().filter(e -> e instanceof RakeEntity).findFirst().orElseThrow(); }

    @TestFactory Stream<DynamicTest> scenes() {
        // One dynamic test per row, named by its first column.
        return Arrays.stream(SCENES).map(scene -> DynamicTest.dynamicTest(scene[0], () -> {
            String startup = start(scene[1]), out = run(scene[2]);
            // A text starting with ! must be absent from the run output alone; other texts may
            // also match the launch output, as J1's loading lines do.
            for (String text : Arrays.copyOfRange(scene, 3, scene.length)) assertTrue(text.startsWith("!") ? !out.contains(text.substring(1)) : (startup + out).contains(text), text + " in\n" + out);
        }));
    }

    @Test void beamLightsAConeThatWallsStopClearsWhenOffAndReachesWhatIsDrawn() throws Exception {
        start("");
        // The stone at (0, 65, 6) stands between the player and (0, 65, 8); use switches on the
        // starter flashlight in the selected slot.
        run("play|setblock 0 65 6 stone|use|tick 2");
        BlockPos lit = new BlockPos(0, 65, 2);
        // 213 at the lit block, and 0 behind the stone.
        assertEquals(List.of(213, 0), List.of(FlashlightBeam.packedAt(lit), FlashlightBeam.packedAt(new BlockPos(0, 65, 8))));
        // The hooks are private, hence the lookup by exact parameter types and setAccessible.
        var hook = EntityRendererMixin.class.getDeclaredMethod("rake$beam", Entity.class, BlockPos.class, CallbackInfoReturnable.class);
        var blocks = LevelRendererMixin.class.getDeclaredMethod("rake$beam", BlockAndTintGetter.class, BlockState.class, BlockPos.class, CallbackInfoReturnable.class);
        // The entity value starts at 0 and the packed one has only upper bits set, so each result
        // shows the beam's share alone.
        var light = new CallbackInfoReturnable<>("m_6086_", true, 0);
        var packed = new CallbackInfoReturnable<>("m_109537_", true, 15 << 20);
        hook.setAccessible(true);
        blocks.setAccessible(true);
        hook.invoke(new EntityRendererMixin(), game.player, lit, light);
        blocks.invoke(null, game.level, BlockState.AIR, lit, packed);
        // Emptied first, so any sections marked dirty at the end come from the input below.
        game.mc.f_91060_.dirtySections.clear();
        run("use|tick 1");
        // Expected: entity light 14, the upper bits kept beside 213, no beam left at the lit block
        // once it is off, and sections marked dirty.
        assertTrue(light.getReturnValueI() == 14 && packed.getReturnValueI() == (15 << 20 | 213) && FlashlightBeam.packedAt(lit) == 0 && !game.mc.f_91060_.dirtySections.isEmpty());
    }

    @Test void rakeHuntsNearPlayersScreamsAndStrikesEvery24Ticks() throws Exception {
        start("");
        // /rake puts the Rake at z 16.5 (as scene J12 shows), so at z 8 the scream comes on the
        // first tick.
        assertTrue(run("play|/rake|tp 0.5 64 8|tick 1").contains("sound: rake:scream"));
        // t counts ticks; first keeps the tick at which health first read 13.
        for (int t = 1, first = 0; game.player.health > 6; t++) {
            run("tick 1");
            if (game.player.health == 13 && first == 0) assertTrue((first = t) > 0 && rake().attackTicks() > 0);
            // The hit leaving 6 comes exactly 24 ticks later; for example, a first hit at t 10
            // means 6 at t 34, which also ends the loop.
            if (game.player.health == 6) assertEquals(first + 24, t);
        }
        assertFalse(RakeEntity.canSpawn(RakeMod.RAKE.get(), game.level, MobSpawnType.NATURAL, new BlockPos(0, 50, 0), null));
    }

    /**
     * Round one (200, new game) expects removal; round two (240, same game, where play does
     * nothing because a world is open) expects the effect kept; round three (200) starts anew and
     * expects removal again.
     */
    @Test void oldNightVisionIsRemovedOnceAndOtherEffectsStay() throws Exception {
        for (int duration : new int[] { 200, 240, 200 }) {
            if (duration == 200) start("");
            game.player.addEffect(new MobEffectInstance(MobEffects.f_19611_, duration, 0, false, true, false));
            run("play|tick 1");
            assertEquals(duration < 220 && game.player.tickCount < 2, game.player.m_21124_(MobEffects.f_19611_) == null);
        }
    }

    @Test void rakeIsPosedCalmHuntingAndStrikingAndFearDrawsRedBars() throws Exception {
        start("");
        // The player is in creative, so the body should hold the calm rotation 0.24.
        run("play|gamemode creative|/rake|tp 0.5 64 14|tick 60");
        var body = ((MobRenderer<RakeEntity, RakeModel>) game.mc.f_91060_.renderers.get(RakeMod.RAKE.get())).model.m_142109_().m_171324_("body");
        assertEquals(0.24f, body.f_104203_);
        assertNotEquals(game.mc.render().image.getRGB(5, 100), game.mc.render().image.getRGB(5, 2));
        run("gamemode survival|tick 1");
        // Survival and one tick start the hunt; event 4 should then give the strike pose on the
        // next tick.
        rake().handleEntityEvent((byte) 4);
        run("tick 1");
        // Right arm: -2.7 + 2·sin(π/12), about -2.18.
        assertEquals(List.of(0.72f, -2.7f + 2 * (float) Math.sin(Math.PI / 12)), List.of(body.f_104203_, body.m_171324_("right_arm").f_104203_));
    }
}
