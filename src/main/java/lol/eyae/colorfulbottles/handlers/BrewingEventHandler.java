package lol.eyae.colorfulbottles.handlers;

import lol.eyae.colorfulbottles.ColorfulBottles;
import lol.eyae.colorfulbottles.registration.ColorfulItems;
import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.PotionBrewEvent;

/**
 * Listens on the game bus, where the brewing stand fires its Pre and Post events.
 */
@EventBusSubscriber(modid = ColorfulBottles.MODID, bus = EventBusSubscriber.Bus.GAME)
public class BrewingEventHandler {

    // Store the colors of potions before brewing
    private static final BottleColor[] pendingColors = new BottleColor[3];

    // Handle the Pre brew phase
    @SubscribeEvent
    public static void onBrewAttempt(PotionBrewEvent.Pre event) {
        // Store the original colors of the potions before processing
        for (int i = 0; i < 3; i++) {
            // Indices 0 to 2 are the three bottle slots. pendingColors is one static array for all
            // brewing stands, so each Pre must be followed by its own Post before another brew's
            // Pre runs.
            ItemStack stack = event.getItem(i);
            if (stack.is(ColorfulItems.COLORFUL_POTION.get()) ||
                stack.is(ColorfulItems.COLORFUL_SPLASH_POTION.get()) ||
                stack.is(ColorfulItems.COLORFUL_LINGERING_POTION.get())) {
                pendingColors[i] = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);
            } else {
                // Null marks slots that held something other than a colorful potion, so Post
                // leaves those results untouched.
                pendingColors[i] = null;
            }
        }
    }

    // Handle the Post brew phase
    @SubscribeEvent
    public static void onBrewComplete(PotionBrewEvent.Post event) {
        // Apply the stored colors to the brewed potions
        for (int i = 0; i < 3; i++) {
            if (pendingColors[i] != null) {
                ItemStack result = event.getItem(i);
                // A color is put back only if the slot still holds a colorful potion item.
                if (result.is(ColorfulItems.COLORFUL_POTION.get()) ||
                    result.is(ColorfulItems.COLORFUL_SPLASH_POTION.get()) ||
                    result.is(ColorfulItems.COLORFUL_LINGERING_POTION.get())) {
                    // Apply the stored color to the brewed potion
                    result.set(ColorfulDataComponents.BOTTLE_COLOR.get(), pendingColors[i]);
                }
                // The slot is cleared after use so its color cannot carry over onto a later brew.
                pendingColors[i] = null;
            }
        }
    }
}
