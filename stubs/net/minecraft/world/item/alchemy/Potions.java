// Stand-in for a handful of the game's vanilla potions, registered under minecraft:.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only three of the game's potions are defined here.
 */
public class Potions {
    public static final Holder<Potion> WATER = register("water", PotionContents.WATER_COLOR);
    public static final Holder<Potion> AWKWARD = register("awkward", PotionContents.WATER_COLOR);
    public static final Holder<Potion> SWIFTNESS = register("swiftness", 0xFF33EBFF);

    private static Holder<Potion> register(String name, int color) {
        return BuiltInRegistries.POTION.register(ResourceLocation.withDefaultNamespace(name), new Potion(name, color));
    }
}
