// Stand-in for the game's vanilla items that the mod and its jobs use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item GLASS_BOTTLE = register("glass_bottle", new BottleItem(new Item.Properties()));
    /**
     * The game's potion items stack to one and carry empty potion contents by default; these have
     * neither.
     */
    public static final Item POTION = register("potion", new PotionItem(new Item.Properties()));
    public static final Item SPLASH_POTION = register("splash_potion", new SplashPotionItem(new Item.Properties()));
    public static final Item LINGERING_POTION = register("lingering_potion", new LingeringPotionItem(new Item.Properties()));
    public static final Item DRAGON_BREATH = register("dragon_breath", new Item(new Item.Properties()));
    public static final Item GUNPOWDER = register("gunpowder", new Item(new Item.Properties()));
    public static final Item NETHER_WART = register("nether_wart", new Item(new Item.Properties()));
    public static final Item SUGAR = register("sugar", new Item(new Item.Properties()));

    private static Item register(String id, Item item) {
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item);
        return item;
    }
}
