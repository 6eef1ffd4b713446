// Stand-in for Forge's mod loading.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<IEventBus> buses = new ArrayList<>();
    public static void load(Path gameDir, Minecraft mc) throws Exception {
        MinecraftForge.EVENT_BUS = new IEventBus();
        buses.clear();
        ServerLevel.SPAWNERS.clear();
        List<ModLoadingContext> mods = new ArrayList<>();
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            // Only the first mod listed in each mods.toml is loaded, where Forge loads every
            // entry.
            try (Reader reader = new InputStreamReader(url.openStream())) { mods.add(ModLoadingContext.current = new ModLoadingContext(new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId"), new LinkedHashMap<>())); }
            IEventBus bus = new IEventBus();
            buses.add(bus);
            FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
            Path root = Path.of(url.toURI()).resolve("../..").normalize();
            List<Class<?>> classes = new ArrayList<>();
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) { files = walk.toList(); }
            for (Path file : files) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
                // The stand-in's one level is the Overworld.
                JsonObject modifier = name.matches("data/.+/forge/biome_modifier/.+\\.json") ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : null;
                // Only add_spawns modifiers for the overworld tag are read, and only the spawner's
                // type is kept, not the weight or group sizes Forge would apply.
                if (modifier != null && modifier.get("type").getAsString().equals("forge:add_spawns") && modifier.get("biomes").getAsString().equals("#minecraft:is_overworld"))
                    ServerLevel.SPAWNERS.add(new ResourceLocation(modifier.getAsJsonObject("spawners").get("type").getAsString()));
            }
            for (Class<?> type : classes) if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null || !Arrays.asList(subscriber.value()).contains(DistExecutor.SIDE)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
                mc.say("subscribed " + type.getSimpleName() + " on the " + subscriber.bus() + " bus");
            }
        }
        // Only these three registries get a RegisterEvent, where Forge fires one for every
        // registry.
        for (Map<ResourceLocation, ?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) post(new DeferredRegister.RegisterEvent(registry));
        post(new EntityAttributeCreationEvent());
        post(new SpawnPlacementRegisterEvent());
        // Only these two tabs are filled, where Forge fires the event for every tab.
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.f_256731_)) mc.say("tab " + tab + ": " + post(new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>())).entries());
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((layer, definition) -> layers.put(layer, definition.get()));
        post(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> mc.f_91060_.renderers.put(type, provider.create(new EntityRendererProvider.Context(layers))));
        for (ModLoadingContext mod : mods) for (var config : mod.configs().entrySet()) config.getValue().load(gameDir.resolve("config/" + config.getKey()));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(mc.commands.dispatcher));
    }
    private static <E> E post(E event) {
        buses.forEach(bus -> bus.post(event));
        return event;
    }
}
