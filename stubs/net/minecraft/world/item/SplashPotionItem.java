// Stand-in for the game's splash potion item.
package net.minecraft.world.item;

public class SplashPotionItem extends PotionItem {
    public SplashPotionItem(Properties properties) {
        super(properties);
    }
}
