/*
 * Registers one entity type, three items and five sounds through deferred registers, and attaches
 * those registers to the mod event bus in the constructor. The constructor also adds listeners for
 * entity attributes, spawn placement rules and creative tab contents, and registers a common
 * config spec. Registry objects resolve only once registration has run, so `.get()` is called only
 * inside listeners or supplier lambdas.
 */
package dev.zallarel.rake;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("rake")
public class RakeMod {
    public static final String ID = "rake";
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ID);
    /**
     * The builder receives the entity factory and the MONSTER category, and the id string passed
     * last is the one the type is built with.
     */
    public static final RegistryObject<EntityType<RakeEntity>> RAKE = ENTITIES.register("rake",
            () -> EntityType.Builder.<RakeEntity>m_20704_(RakeEntity::new, MobCategory.MONSTER).m_20699_(0.7f, 1.9f).m_20702_(96).m_20712_("rake:rake"));
    public static final RegistryObject<Item> FLASHLIGHT = ITEMS.register("flashlight", () -> new FlashlightItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GUIDE = ITEMS.register("field_guide", () -> new GuideItem(new Item.Properties().m_41487_(1)));
    /**
     * The spawn egg takes RAKE as a supplier rather than a resolved type, so the item can be built
     * before the entity type exists. The two hex values are the egg's base and spot colours.
     */
    public static final RegistryObject<Item> EGG = ITEMS.register("rake_spawn_egg", () -> new ForgeSpawnEggItem(RAKE, 0x90988a, 0x141917, new Item.Properties()));
    public static final RegistryObject<SoundEvent> BREATH = sound("breath");
    public static final RegistryObject<SoundEvent> SCREAM = sound("scream");
    public static final RegistryObject<SoundEvent> DEATH = sound("death");
    public static final RegistryObject<SoundEvent> HUM = sound("menu_hum");
    public static final RegistryObject<SoundEvent> DISTANT = sound("distant");

    /**
     * The same string serves as both the registry name and the sound location in the mod
     * namespace, so the sound asset definitions must use identical keys.
     */
    private static RegistryObject<SoundEvent> sound(String id) {
        return SOUNDS.register(id, () -> SoundEvent.m_262824_(new ResourceLocation(ID, id)));
    }

    public RakeMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // All three registers must be attached here, during construction. Without this, every
        // RegistryObject `.get()` in the listeners would fail.
        ENTITIES.register(bus); ITEMS.register(bus); SOUNDS.register(bus);
        bus.addListener(this::attributes); bus.addListener(this::placements);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RakeConfig.SPEC);
        // Tab keys are compared by identity. The flashlight and guide go into one tab, and the egg
        // goes into another.
        bus.addListener((BuildCreativeModeTabContentsEvent e) -> {
            if (e.getTabKey() == CreativeModeTabs.f_256869_) { e.accept(FLASHLIGHT); e.accept(GUIDE); }
            if (e.getTabKey() == CreativeModeTabs.f_256731_) e.accept(EGG);
        });
    }
    /**
     * Every living entity type needs its attributes supplied here before any instance can spawn.
     */
    private void attributes(EntityAttributeCreationEvent e) { e.put(RAKE.get(), RakeEntity.attributes().m_22265_()); }
    /**
     * REPLACE overrides any previously registered placement rule. Ground spawns are checked
     * against the leaf-ignoring heightmap and then passed through RakeEntity::canSpawn.
     */
    private void placements(SpawnPlacementRegisterEvent e) { e.register(RAKE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RakeEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE); }
}
