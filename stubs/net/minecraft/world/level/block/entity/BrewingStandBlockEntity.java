// Stand-in for the game's brewing stand: slots 0 to 2 hold bottles, slot 3 the ingredient.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.PotionBrewEvent;

import java.util.List;

public class BrewingStandBlockEntity {
    public static void doBrew(PotionBrewing potionBrewing, List<ItemStack> items) {
        if (NeoForge.EVENT_BUS.post(new PotionBrewEvent.Pre(items)).isCanceled()) {
            return;
        }
        ItemStack ingredient = items.get(3);
        for (int i = 0; i < 3; i++) {
            if (potionBrewing.isContainer(items.get(i))) {
                items.set(i, potionBrewing.mix(ingredient, items.get(i)));
            }
        }
        NeoForge.EVENT_BUS.post(new PotionBrewEvent.Post(items));
        // Unlike the game, no remainder item is left for the used ingredient.
        ingredient.shrink(1);
    }
}
