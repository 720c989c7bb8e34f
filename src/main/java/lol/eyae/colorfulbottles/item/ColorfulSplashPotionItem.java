package lol.eyae.colorfulbottles.item;

import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class ColorfulSplashPotionItem extends SplashPotionItem {

    public ColorfulSplashPotionItem() {
        super(new Item.Properties()
            .stacksTo(1)
            .rarity(Rarity.COMMON));
    }

    /**
     * Builds a key from the color's name field plus "_splash_potion", with the effect name as its
     * argument; a stack without a color is named as WHITE.
     */
    public Component getName(ItemStack stack) {
        PotionContents potionContents = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        BottleColor bottleColor = stack.getOrDefault(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.WHITE);

        return Component.translatable("item.colorfulbottles." + bottleColor.name + "_splash_potion", 
            Component.translatable(Potion.getName(potionContents.potion(), "item.minecraft.potion.effect.")));
    }
}
