// Stand-in for the game's PotionBrewing: containers, container recipes and potion mixes.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class PotionBrewing {
    private final List<Item> containers = new ArrayList<>();
    private final List<Mix<Item>> containerMixes = new ArrayList<>();
    private final List<Mix<Holder<Potion>>> potionMixes = new ArrayList<>();

    /**
     * Each mix names a single ingredient item matched by item alone, where the game's mixes hold
     * an Ingredient that can match several items or a tag.
     */
    record Mix<T>(T from, Item ingredient, T to) {
    }

    // The game's own entries, then the mods' from RegisterBrewingRecipesEvent; run at server start.
    public static PotionBrewing bootstrap() {
        Builder builder = new Builder();
        builder.addContainer(Items.POTION);
        builder.addContainer(Items.SPLASH_POTION);
        builder.addContainer(Items.LINGERING_POTION);
        builder.addContainerRecipe(Items.POTION, Items.GUNPOWDER, Items.SPLASH_POTION);
        builder.addContainerRecipe(Items.SPLASH_POTION, Items.DRAGON_BREATH, Items.LINGERING_POTION);
        // Only two potion mixes are registered here, while the game's bootstrap registers its full
        // set of vanilla potion mixes.
        builder.addMix(Potions.WATER, Items.NETHER_WART, Potions.AWKWARD);
        builder.addMix(Potions.AWKWARD, Items.SUGAR, Potions.SWIFTNESS);
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
        return builder.build();
    }

    public boolean isContainer(ItemStack stack) {
        return containers.contains(stack.getItem());
    }

    // A new stack carrying only the potion contents, or the potion itself when no recipe applies.
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        Optional<Holder<Potion>> contents = potion.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion();
        if (contents.isEmpty()) {
            return potion;
        }
        for (Mix<Item> mix : containerMixes) {
            if (potion.is(mix.from()) && ingredient.is(mix.ingredient())) {
                return PotionContents.createItemStack(mix.to(), contents.get());
            }
        }
        for (Mix<Holder<Potion>> mix : potionMixes) {
            if (contents.get().equals(mix.from()) && ingredient.is(mix.ingredient())) {
                return PotionContents.createItemStack(potion.getItem(), mix.to());
            }
        }
        return potion;
    }

    public static class Builder {
        private final PotionBrewing brewing = new PotionBrewing();

        public void addContainer(Item container) {
            brewing.containers.add(container);
        }

        public void addContainerRecipe(Item from, Item ingredient, Item to) {
            brewing.containerMixes.add(new Mix<>(from, ingredient, to));
        }

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
            brewing.potionMixes.add(new Mix<>(from, ingredient, to));
        }

        public PotionBrewing build() {
            return brewing;
        }
    }
}
