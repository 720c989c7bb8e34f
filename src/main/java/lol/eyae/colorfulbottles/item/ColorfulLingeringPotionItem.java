/*
 * A lingering potion item whose display name is built from the stack's bottle color and its potion
 * effect.
 */
package lol.eyae.colorfulbottles.item;

import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class ColorfulLingeringPotionItem extends LingeringPotionItem {

    public ColorfulLingeringPotionItem() {
        super(new Item.Properties()
            .stacksTo(1)
            .rarity(Rarity.COMMON));
    }

    /**
     * The key joins the color's name field with "_lingering_potion", and the effect name is passed
     * in as its argument; a stack without a color is named as WHITE, and one without potion
     * contents uses PotionContents.EMPTY.
     */
    public Component getName(ItemStack stack) {
        PotionContents potionContents = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        BottleColor bottleColor = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);

        return Component.translatable("item.colorfulbottles." + bottleColor.name + "_lingering_potion", 
            Component.translatable(Potion.getName(potionContents.potion(), "item.minecraft.potion.effect.")));
    }
}
