/*
 * A glass bottle bound to one color: when the base bottle logic fills it with water, the result is
 * swapped for a colored water potion carrying that same color, so the color survives filling.
 */
package lol.eyae.colorfulbottles.item;

import lol.eyae.colorfulbottles.registration.ColorfulItems;
import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

public class ColorfulBottleItem extends BottleItem {

    /**
     * Copied onto every potion filled from this bottle.
     */
    private final BottleColor color;

    public ColorfulBottleItem(BottleColor color) {
        super(new Item.Properties()
            .stacksTo(64)
            .rarity(Rarity.COMMON));

        this.color = color;
    }

    @Override
    protected ItemStack turnBottleIntoItem(ItemStack bottleStack, Player player, ItemStack filledBottleStack) {
        // Only a water potion result is replaced; any other fill result goes to the base class
        // unchanged.
        if (filledBottleStack.is(Items.POTION)) {
            filledBottleStack = PotionContents.createItemStack(ColorfulItems.COLORFUL_POTION.get(), Potions.WATER);
            filledBottleStack.set(ColorfulDataComponents.BOTTLE_COLOR.get(), this.color);
        }
        // The base class still takes one bottle from the stack and gives the filled item to the
        // player.
        return super.turnBottleIntoItem(bottleStack, player, filledBottleStack);
    }
}
