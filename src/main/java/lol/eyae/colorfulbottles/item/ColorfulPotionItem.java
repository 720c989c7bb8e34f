/*
 * A drinkable potion item that takes its display name from its bottle color and potion effect.
 * Once it is drunk, it hands back an empty bottle of the same color in place of the plain glass
 * bottle the base class returns.
 */
package lol.eyae.colorfulbottles.item;

import lol.eyae.colorfulbottles.registration.ColorfulItems;
import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class ColorfulPotionItem extends PotionItem {

    public ColorfulPotionItem() {
        super(new Item.Properties()
            .stacksTo(1)
            .rarity(Rarity.COMMON));
    }

    /**
     * Same naming scheme as the splash and lingering items but with the "_potion" suffix; a
     * missing color falls back to WHITE and missing potion contents to PotionContents.EMPTY.
     */
    public Component getName(ItemStack stack) {
        PotionContents potionContents = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        BottleColor bottleColor = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);

        return Component.translatable("item.colorfulbottles." + bottleColor.name + "_potion", 
            Component.translatable(Potion.getName(potionContents.potion(), "item.minecraft.potion.effect.")));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // The color is read before the base call, because that call uses up the stack and the
        // color must be captured while the stack still holds it.
        BottleColor color = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);
        ItemStack result = super.finishUsingItem(stack, level, livingEntity);
        
        // If it's an empty bottle, return the colored bottle
        if (result.is(Items.GLASS_BOTTLE)) {
            // Each named color maps to its matching bottle item, and default covers WHITE and any
            // other value, so a stack with no color set, read as WHITE, gives back a white bottle.
            return switch (color) {
                case ORANGE -> new ItemStack(ColorfulItems.ORANGE_BOTTLE.get());
                case MAGENTA -> new ItemStack(ColorfulItems.MAGENTA_BOTTLE.get());
                case LIGHT_BLUE -> new ItemStack(ColorfulItems.LIGHT_BLUE_BOTTLE.get());
                case YELLOW -> new ItemStack(ColorfulItems.YELLOW_BOTTLE.get());
                case LIME -> new ItemStack(ColorfulItems.LIME_BOTTLE.get());
                case PINK -> new ItemStack(ColorfulItems.PINK_BOTTLE.get());
                case GRAY -> new ItemStack(ColorfulItems.GRAY_BOTTLE.get());
                case LIGHT_GRAY -> new ItemStack(ColorfulItems.LIGHT_GRAY_BOTTLE.get());
                case CYAN -> new ItemStack(ColorfulItems.CYAN_BOTTLE.get());
                case PURPLE -> new ItemStack(ColorfulItems.PURPLE_BOTTLE.get());
                case BLUE -> new ItemStack(ColorfulItems.BLUE_BOTTLE.get());
                case BROWN -> new ItemStack(ColorfulItems.BROWN_BOTTLE.get());
                case GREEN -> new ItemStack(ColorfulItems.GREEN_BOTTLE.get());
                case RED -> new ItemStack(ColorfulItems.RED_BOTTLE.get());
                case BLACK -> new ItemStack(ColorfulItems.BLACK_BOTTLE.get());
                case TINTED -> new ItemStack(ColorfulItems.TINTED_BOTTLE.get());
                default -> new ItemStack(ColorfulItems.WHITE_BOTTLE.get());
            };
        }

        return result;
    }
}
