package dev.zallarel.rake;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dev.zallarel.rake.client.*;
import dev.zallarel.rake.mixin.EntityRendererMixin;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/** Each job as the player drives it through the launcher. */
class JobsTest {
    Main game;

    /** Starts with these lines in config/rake-common.toml; returns what was printed. */
    String start(String... config) throws Exception {
        Path dir = Files.createTempDirectory("rake");
        Files.write(Files.createDirectories(dir.resolve("config")).resolve("rake-common.toml"), List.of(config));
        return (game = new Main(dir)).mc.drain();
    }

    /** Plays the lines: what the player saw and heard has the text (or lacks it) and no error. */
    String in(boolean has, String text, String... lines) {
        String out = Arrays.stream(lines).map(game::input).reduce("", String::concat);
        assertTrue(!out.contains("ERROR") && out.contains(text) == has, out);
        return out;
    }
    String in(String text, String... lines) { return in(true, text, lines); }

    RakeEntity rake() { return (RakeEntity) game.level.entities.stream().filter(e -> e instanceof RakeEntity).findFirst().orElseThrow(); }

    @Test void modLoads() throws Exception {
        assertTrue(start().matches("(?s).*RakeCommands on the FORGE.*ClientMod on the MOD.*ClientEvents on the FORGE.*WorldEvents on the FORGE.*utilities: \\[rake:flashlight, rake:field_guide]\ntab minecraft:spawn_eggs: \\[rake:rake_spawn_egg].*"));
        assertTrue(RakeMod.RAKE.get().height == 1.9f && SpawnPlacements.RULES.containsKey(RakeMod.RAKE.get()));
        in("Test Rake spawned", "play", "/rake");
    }

    @Test void batteryTicksSetsTheChargeAndFallsBackWhenOutOfRange() throws Exception {
        start("batteryTicks = 200");
        assertEquals(200, FlashlightItem.charge(new ItemStack(RakeMod.FLASHLIGHT.get())));
        start("batteryTicks = 5");
        assertEquals(7200, FlashlightItem.charge(new ItemStack(RakeMod.FLASHLIGHT.get())));
    }

    @Test void starterKitOnceDroppedWhenFullAndSwitchable() throws Exception {
        start();
        in(false, "slot 2", "play", "title", "play", "inv");
        start();
        Arrays.fill(game.player.getInventory().items, 0, 36, new ItemStack(Items.REDSTONE, 64));
        in("0.5 1 rake:flashlight\nminecraft:item at 0.5 64.0 0.5 1 rake:field_guide", "play", "entities");
        start("starterKit = false");
        in(false, "rake:", "play", "inv");
    }

    @Test void flashlightTogglesWithClicksAndAnEmptyBatteryStaysOff() throws Exception {
        start("batteryTicks = 200");
        in("pitch 0.80", "play", "use", "use");
        in("Battery empty.", "use", "tick 200", "use");
        in("On=false, Charge=0", "inv");
    }

    @Test void rechargeTakesOneRedstoneUnlessFullOrCreative() throws Exception {
        start();
        in("Battery already full.", "play", "give redstone", "sneak on", "use");
        in("Battery replaced.", "sneak off", "use", "tick 5", "sneak on", "use");
        in("in your inventory to recharge.", "tick 5", "use");
        in("Charge=7200", "gamemode creative", "use", "inv");
    }

    @Test void litFlashlightsDrainInEitherHandButNotInCreative() throws Exception {
        start("batteryTicks = 200");
        assertEquals(3, in("", "play", "use", "swap", "give rake:flashlight", "use", "tick 10", "inv").split("Charge=190").length);
        in("Charge=190", "gamemode creative", "tick 10", "inv");
    }

    @Test void flashlightBarTooltipAndHud() throws Exception {
        start("batteryTicks = 1000");
        in("Charge=195} bar 3 #d95446 | Use: toggle • Sneak + use: recharge with redstone | Hold in", "play", "use", "tick 805", "inv");
        in("text: LIGHT / 19% at 12,198 #e87967", "screenshot target/hud.png");
        in(false, "LIGHT", "hidegui on", "screenshot target/hidden.png");
    }

    @Test void beamLightsAConeThatWallsStopClearsWhenOffAndReachesWhatIsDrawn() throws Exception {
        start();
        in("", "play", "setblock 0 65 6 stone", "use", "tick 2");
        BlockPos lit = new BlockPos(0, 65, 2);
        assertEquals(List.of(213, 0), List.of(FlashlightBeam.packedAt(lit), FlashlightBeam.packedAt(new BlockPos(0, 65, 8))));
        var handler = EntityRendererMixin.class.getDeclaredMethod("rake$beam", Entity.class, BlockPos.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Integer> light = new CallbackInfoReturnable<>("m_6086_", true, 0);
        handler.invoke(new EntityRendererMixin(), game.player, lit, light);
        assertEquals(14, light.getReturnValue());
        game.mc.f_91060_.dirtySections.clear();
        in("", "use", "tick 1");
        assertTrue(FlashlightBeam.packedAt(lit) == 0 && !game.mc.f_91060_.dirtySections.isEmpty());
    }

    @Test void guideOpensTheBookOnTheClientOnly() throws Exception {
        start();
        assertTrue(in("", "play", "select 1", "use").matches("screen: BookViewScreen\npage 1: AFTER DARK.*\npage 2.*\npage 3.*\npage 4.*toml\n"));
    }

    @Test void rakeCommandSpawnsAFacingTestRakeWithPermission() throws Exception {
        start();
        in("Test Rake spawned at -16, 64, 0.", "play", "tp 0.5 64 0.5 90 0", "/rake spawn");
        assertTrue(rake().isTestSpawn() && rake().yRot == 270);
        in("cannot exist on Peaceful", "difficulty peaceful", "/rake");
        in("No safe, loaded ground", "difficulty normal", "tp 0.5 200 0.5", "/rake");
        in("Unknown or incomplete command", "op 1", "/rake");
    }

    @Test void clearRemovesTestRakesInA64BlockSphereEvenAfterALoad() throws Exception {
        start();
        in("", "play", "/rake", "tp 0.5 64 100.5", "/rake", "tp 0.5 64 0.5 0 90", "give rake:rake_spawn_egg", "select 2", "use", "tp 40 64 40", "/rake", "tp 0.5 64 0.5", "title", "play");
        in("Removed 1 test Rake(s)", "/rake clear");
        assertEquals(3, game.level.entities.stream().filter(e -> !e.removed).count());
    }

    @Test void rakeHuntsNearPlayersScreamsAndStrikesEvery24Ticks() throws Exception {
        start();
        in("sound: rake:scream", "play", "/rake", "tp 0.5 64 8", "tick 1");
        for (int t = 1, first = 0; game.player.health > 6; t++) {
            in("", "tick 1");
            if (game.player.health == 13 && first == 0) assertTrue((first = t) > 0 && rake().attackTicks() > 0);
            if (game.player.health == 6) assertEquals(first + 24, t);
        }
    }

    @Test void rakeClosesInAndHuntsAfterEightSecondsInABeamOrWhenHurt() throws Exception {
        start();
        in("", "play", "/rake", "tp 0.5 64 -20", "tick 20", "tp 0.5 64 0.5", "tick 140");
        assertTrue(rake().z < 16 && !rake().isHunting());
        in("", "tick 1");
        assertTrue(rake().isHunting());
        start();
        in("", "play", "gamemode creative", "/rake", "attack", "tp 0.5 64 5", "use", "tick 5");
        assertNull(rake().getTarget());
        in("", "gamemode survival", "tick 1");
        assertTrue(rake().isHunting());
        start();
        in("", "play", "/rake", "attack", "tick 1");
        assertTrue(rake().isHunting());
    }

    @Test void daylightRemovesOtherRakesAfterFiveSecondsButNotTestSpawnsOrRoofed() throws Exception {
        start();
        in("", "play", "gamemode creative", "tp 0.5 64 0.5 0 90", "give rake:rake_spawn_egg", "select 2", "use", "/rake", "setblock 0 70 16 stone", "/rake", "tick 100");
        assertEquals(3, game.level.entities.size());
        in("", "tick 1");
        assertEquals(2, game.level.entities.size());
    }

    @Test void rakesSpawnNaturallyOnlyAtNightAboveY50WhenEnabled() throws Exception {
        start();
        in(false, "rake:rake", "play", "gamemode creative", "tick 1000", "entities");
        in("rake:rake", "time night", "tick 200", "entities");
        assertFalse(RakeEntity.canSpawn(RakeMod.RAKE.get(), game.level, MobSpawnType.NATURAL, new BlockPos(0, 50, 0), null));
        start("naturalSpawns = false");
        in(false, "rake:rake", "play", "time night", "tick 400", "entities");
    }

    @Test void spawnEggSpawnsARakeByDay() throws Exception {
        start();
        in("rake:rake at 0.5 64.0 0.5", "play", "tp 0.5 64 0.5 0 90", "give rake:rake_spawn_egg", "select 2", "use", "entities");
    }

    @Test void oldNightVisionIsRemovedOnceAndOtherEffectsStay() throws Exception {
        for (int duration : new int[] { 200, 240, 200 }) {
            if (duration == 200) start();
            game.player.addEffect(new MobEffectInstance(MobEffects.f_19611_, duration, 0, false, true, false));
            in("", "play", "tick 1");
            assertEquals(duration == 200 && game.player.tickCount == 1, game.player.m_21124_(MobEffects.f_19611_) == null);
        }
    }

    @Test void horrorTitleScreenHumsDrawsAndStopsTheMusic() throws Exception {
        assertTrue(start().contains("screen: HorrorTitleScreen"));
        in(false, "hum", "tick 19");
        in("sound: rake:menu_hum", "tick 1");
        assertTrue(in(false, "music", "tick 220", "screenshot target/title.png").matches("(?s).*rake:menu_hum.*T H E   R A K E.*Singleplayer.*FORGE 1.20.1 / AFTER DARK 1.0.2.*"));
        in("sound stopped: rake:menu_hum", "play");
        assertTrue(start("horrorMenu = false").contains("screen: TitleScreen"));
        in("sound: minecraft:music.menu", "tick 100");
    }

    @Test void nightFogOnlyAtNightOutOfWaterWhenEnabled() throws Exception {
        start();
        in("fog: near 172.8 far 192.0 colour 0.750", "play", "tick 1");
        in("fog: near 8.0 far 48.0 colour 0.015 0.024 0.058", "time night", "tick 1");
        in("fog: near 172.8", "setblock 0 65 0 water", "tick 1");
        start("nightFog = false");
        in("fog: near 172.8", "play", "time night", "tick 1");
    }

    @Test void aNearRakeRaisesFearHeartbeatAndRedBars() throws Exception {
        start();
        assertTrue(in("", "play", "gamemode creative", "/rake", "tp 0.5 64 14", "tick 60").matches("(?s).*heartbeat volume 0\\.[56].*"));
        assertNotEquals(game.mc.render().image.getRGB(5, 100), game.mc.render().image.getRGB(5, 2));
        in("sound: rake:distant", "time night", "tp 0.5 64 -100", "tick 1800");
        start("horrorAmbience = false");
        assertFalse(in("", "play", "gamemode creative", "/rake", "tp 0.5 64 14", "time night", "tick 1800").matches("(?s).*(heartbeat|distant).*"));
    }

    @SuppressWarnings("unchecked")
    @Test void rakeRendererPosesTheModelAndFindsItsTextures() throws Exception {
        start();
        in("", "play", "gamemode creative", "/rake", "tick 1");
        var body = ((MobRenderer<RakeEntity, RakeModel>) game.mc.f_91060_.renderers.get(RakeMod.RAKE.get())).model.m_142109_().m_171324_("body");
        assertEquals(0.24f, body.f_104203_);
        in("", "gamemode survival", "tp 0.5 64 12", "tick 1");
        rake().handleEntityEvent((byte) 4);
        in("", "tick 1");
        assertEquals(List.of(0.72f, -2.7f + 2 * (float) Math.sin(Math.PI / 12)), List.of(body.f_104203_, body.m_171324_("right_arm").f_104203_));
    }
}
