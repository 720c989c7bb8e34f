// Stand-in for the game's thrown potion entity, with the isLingering() that ThrownPotionMixin targets.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ThrownPotion {
    private final ItemStack item = new ItemStack(Items.SPLASH_POTION);

    public ItemStack getItem() {
        return item;
    }

    public boolean isLingering() {
        return item.is(Items.LINGERING_POTION);
    }
}
