package lol.eyae.colorfulbottles;

import com.mojang.logging.LogUtils;

import lol.eyae.colorfulbottles.registration.ColorfulItems;
import lol.eyae.colorfulbottles.registration.ColorfulTabs;
import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * Mod entry point. The id string must match the mod id declared in the mod's metadata and is the
 * namespace for every registry entry and translation key below.
 */
@Mod(ColorfulBottles.MODID)
public class ColorfulBottles {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "colorfulbottles";

    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public ColorfulBottles(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // Registers this instance on the game bus so that instance methods marked @SubscribeEvent,
        // such as onServerStarting, are called.
        NeoForge.EVENT_BUS.register(this);
        // The deferred registers are attached in the constructor so they are on the mod bus before
        // registration runs. Without this, get() on their entries has nothing to return.
        ColorfulItems.REGISTRY.register(modEventBus);
        ColorfulTabs.REGISTRY.register(modEventBus);
        ColorfulDataComponents.DATA_COMPONENTS.register(modEventBus);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Colorful Bottles Loaded!");
    }


    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            event.enqueueWork(() -> {
                // Register custom item properties for each potion type
                ItemProperties.register(ColorfulItems.COLORFUL_POTION.get(),
                    ResourceLocation.fromNamespaceAndPath(MODID, "bottle_color"),
                    (stack, level, entity, seed) -> {
                        // The property value is the enum ordinal, so reordering or inserting
                        // BottleColor constants changes which model override each stack picks. A stack
                        // without the component reads as WHITE.
                        BottleColor color = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);
                        return color.ordinal();
                    });

                // All three items share the property name "bottle_color", so their lambdas and the
                // model overrides that test this property must stay in step.
                ItemProperties.register(ColorfulItems.COLORFUL_SPLASH_POTION.get(),
                    ResourceLocation.fromNamespaceAndPath(MODID, "bottle_color"),
                    (stack, level, entity, seed) -> {
                        BottleColor color = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);
                        return color.ordinal();
                    });

                ItemProperties.register(ColorfulItems.COLORFUL_LINGERING_POTION.get(),
                    ResourceLocation.fromNamespaceAndPath(MODID, "bottle_color"),
                    (stack, level, entity, seed) -> {
                        BottleColor color = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);
                        return color.ordinal();
                    });
            });
        }

        @SubscribeEvent
        public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
            // Register the color for colorful potion items
            event.register((stack, tintIndex) -> {
                // Tint layer 0 is the potion liquid. Returning -1 leaves every other layer
                // untinted.
                if (tintIndex == 0) {
                    return stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).getColor();
                }
                return -1;
            }, ColorfulItems.COLORFUL_POTION.get());

            // Register the potion and bottle colors for all colorful potion items
            event.register((stack, tintIndex) -> {
                if (tintIndex == 0) {
                    return stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).getColor();
                }
                // Layer 1 is the glass. TINTED returns -1 so its own texture shows unchanged, and
                // every other color gets a fixed opaque tint.
                if (tintIndex == 1) {
                    // A stack without the component is tinted as WHITE. With the alpha added, a
                    // color value of 0x123456 becomes 0xFF123456.
                    BottleColor bottleColor = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);
                    // Special case for TINTED color
                    if (bottleColor == BottleColor.TINTED) {
                        return -1; // Don't apply tint
                    }
                    // Add full alpha channel (0xFF) to make the color fully opaque
                    return 0xFF000000 | bottleColor.color;
                }
                return -1;
            }, ColorfulItems.COLORFUL_POTION.get(), ColorfulItems.COLORFUL_SPLASH_POTION.get(), ColorfulItems.COLORFUL_LINGERING_POTION.get());
        }
    }
}
