// Stand-in for the game's empty glass bottle: filled from water or from a dragon's breath cloud.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class BottleItem extends Item {
    public BottleItem(Properties properties) {
        super(properties);
    }

    /**
     * Reads two level flags where the game ray casts for water and searches for breath clouds.
     */
    public ItemStack use(Level level, Player player, ItemStack bottle) {
        if (level.inDragonBreathCloud) {
            return turnBottleIntoItem(bottle, player, new ItemStack(Items.DRAGON_BREATH));
        }
        if (level.aimsAtWater) {
            return turnBottleIntoItem(bottle, player, PotionContents.createItemStack(Items.POTION, Potions.WATER));
        }
        return bottle;
    }

    protected ItemStack turnBottleIntoItem(ItemStack bottleStack, Player player, ItemStack filledBottleStack) {
        bottleStack.shrink(1);
        if (bottleStack.isEmpty()) {
            return filledBottleStack;
        }
        player.inventory.add(filledBottleStack);
        return bottleStack;
    }
}
