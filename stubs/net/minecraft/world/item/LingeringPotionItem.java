// Stand-in for the game's lingering potion item.
package net.minecraft.world.item;

public class LingeringPotionItem extends PotionItem {
    public LingeringPotionItem(Properties properties) {
        super(properties);
    }
}
