// Stand-in for FML and the game loading the mod: finds it, wires its buses, fires the game's events in order.
package net.neoforged.fml;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ModLoader {
    private static ModLoader loaded;

    public final String modId;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ItemColors itemColors = new ItemColors();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
    public final PotionBrewing potionBrewing;

    public static synchronized ModLoader load(Dist side) throws Exception {
        return loaded == null ? loaded = new ModLoader(side) : loaded;
    }

    private ModLoader(Dist side) throws Exception {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        URL toml = classLoader.getResource("META-INF/neoforge.mods.toml");
        modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes())).results().findFirst().orElseThrow().group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        Class<?> modClass = null;
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            String className = root.relativize(file).toString().replace(".class", "").replace('/', '.');
            Class<?> type = Class.forName(className, false, classLoader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = type;
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // The annotation's modid is not checked, while FML registers a subscriber only for the
            // mod it names.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // Only a constructor taking exactly IEventBus and ModContainer works here, while FML also
        // accepts other combinations of these and Dist, or none.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());

        BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterColorHandlersEvent.Item(itemColors));
        }
        // Each tab starts with just these stacks, unlike the game's full vanilla tabs, so any
        // anchor for insertAfter must be one of them.
        tabs.put(CreativeModeTabs.INGREDIENTS, new ArrayList<>(List.of(new ItemStack(Items.SUGAR), new ItemStack(Items.GLASS_BOTTLE), new ItemStack(Items.NETHER_WART))));
        tabs.put(CreativeModeTabs.FOOD_AND_DRINKS, new ArrayList<>(List.of(PotionContents.createItemStack(Items.POTION, Potions.WATER))));
        tabs.forEach((key, entries) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, entries)));

        potionBrewing = PotionBrewing.bootstrap();
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    public static void main(String[] args) throws Exception {
        ModLoader game = load(Dist.CLIENT);
        BuiltInRegistries.REGISTRIES.forEach(registry -> registry.holders().map(holder -> holder.key())
                .filter(key -> key.location().getNamespace().equals(game.modId)).forEach(key -> System.out.println("Registered " + key)));
        game.tabs.forEach((key, entries) -> System.out.println("Tab " + key + ": " + entries.stream()
                .collect(Collectors.groupingBy(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()), LinkedHashMap::new, Collectors.counting()))));
    }
}
