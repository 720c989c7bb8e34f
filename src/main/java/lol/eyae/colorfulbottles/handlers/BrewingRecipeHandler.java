/*
 * Registers the three colored potion items with the brewing stand each time the brewing recipe
 * event fires, so they count as potion containers and can be stepped up from drinkable to splash
 * to lingering.
 */
package lol.eyae.colorfulbottles.handlers;

import lol.eyae.colorfulbottles.ColorfulBottles;
import lol.eyae.colorfulbottles.registration.ColorfulItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@EventBusSubscriber( bus = EventBusSubscriber.Bus.GAME, modid = ColorfulBottles.MODID)
public class BrewingRecipeHandler {

    @SubscribeEvent
    public static void registerBrewingRecipes(RegisterBrewingRecipesEvent event) {
        // Containers and recipes only take effect if they are added to this builder during the
        // event.
        PotionBrewing.Builder builder = event.getBuilder();

        // Register colorful potions as brewable containers
        builder.addContainer(ColorfulItems.COLORFUL_POTION.get());
        builder.addContainer(ColorfulItems.COLORFUL_SPLASH_POTION.get());
        builder.addContainer(ColorfulItems.COLORFUL_LINGERING_POTION.get());

        // Add recipes for converting between potion types
        builder.addContainerRecipe(ColorfulItems.COLORFUL_POTION.get(), Items.GUNPOWDER, ColorfulItems.COLORFUL_SPLASH_POTION.get());
        // Lingering is reached only from the splash form, so a drinkable colored potion needs
        // gunpowder and then dragon's breath.
        builder.addContainerRecipe(ColorfulItems.COLORFUL_SPLASH_POTION.get(), Items.DRAGON_BREATH, ColorfulItems.COLORFUL_LINGERING_POTION.get());
    }
}
