// Stand-in for Forge's mod loading: finds mods.toml, scans that code location, constructs the mods and fires the setup events.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static void load(Path gameDir, Minecraft mc) throws Exception {
        MinecraftForge.EVENT_BUS = new IEventBus();
        ServerLevel.SPAWNERS.clear();
        List<IEventBus> modBuses = new ArrayList<>();
        List<ModLoadingContext> contexts = new ArrayList<>();
        List<JsonObject> biomeModifiers = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String modId;
            try (Reader reader = new InputStreamReader(url.openStream())) { modId = new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId"); }
            // The code location is the folder or jar that holds META-INF/mods.toml.
            URI uri = url.toURI();
            Path root;
            if (!uri.getScheme().equals("jar")) root = Path.of(uri).getParent().getParent();
            else try { root = FileSystems.newFileSystem(uri, Map.of()).getPath("/"); } catch (FileSystemAlreadyExistsException e) { root = FileSystems.getFileSystem(uri).getPath("/"); }
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString();
                    if (name.endsWith(".class") && !name.contains("-")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    else if (name.matches("data/[^/]+/forge/biome_modifier/[^/]+\\.json")) biomeModifiers.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            }
            IEventBus modBus = new IEventBus();
            modBuses.add(modBus);
            contexts.add(new ModLoadingContext(modId));
            new FMLJavaModLoadingContext(modBus);
            for (Class<?> type : classes) if (type.isAnnotationPresent(Mod.class)) {
                if (!type.getAnnotation(Mod.class).value().equals(modId)) throw new IllegalStateException(type + " names a mod that mods.toml does not: " + type.getAnnotation(Mod.class).value());
                type.getConstructor().newInstance();
                mc.say("constructed mod " + modId);
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null || !Arrays.asList(subscriber.value()).contains(DistExecutor.SIDE)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                mc.say("subscribed " + type.getSimpleName() + " on the " + subscriber.bus() + " bus");
            }
        }
        for (Map<ResourceLocation, ?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) post(modBuses, new RegisterEvent(registry));
        post(modBuses, new EntityAttributeCreationEvent());
        post(modBuses, new SpawnPlacementRegisterEvent());
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.f_256731_)) {
            CreativeModeTabs.CONTENTS.put(tab, post(modBuses, new BuildCreativeModeTabContentsEvent(tab)).entries);
            mc.say("tab " + tab + ": " + CreativeModeTabs.CONTENTS.get(tab).size() + " items from mods");
        }
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        post(modBuses, new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((layer, definition) -> layers.put(layer, definition.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        post(modBuses, new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> mc.f_91060_.renderers.put(type, provider.create(context)));
        for (ModLoadingContext mod : contexts) for (Map.Entry<String, ?> config : mod.configs.entrySet()) mod.configs.get(config.getKey()).load(gameDir.resolve("config").resolve(config.getKey()));
        for (JsonObject modifier : biomeModifiers) {
            // The stand-in's one level is the Overworld, so only spawns added to its biome tag reach it.
            if (!modifier.get("type").getAsString().equals("forge:add_spawns") || !modifier.get("biomes").getAsString().equals("#minecraft:is_overworld")) continue;
            JsonElement spawners = modifier.get("spawners");
            for (JsonElement spawner : spawners.isJsonArray() ? spawners.getAsJsonArray().asList() : List.of(spawners)) {
                JsonObject entry = spawner.getAsJsonObject();
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(entry.get("type").getAsString()));
                ServerLevel.SPAWNERS.add(new ServerLevel.Spawner(type, entry.get("minCount").getAsInt(), entry.get("maxCount").getAsInt()));
                mc.say("natural spawns of " + type + " in the Overworld");
            }
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(mc.commands.dispatcher));
    }

    private static <E extends Event> E post(List<IEventBus> buses, E event) {
        buses.forEach(bus -> bus.post(event));
        return event;
    }
}
