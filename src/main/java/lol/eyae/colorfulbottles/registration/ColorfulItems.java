/*
 * Registers the mod's items in a deferred item register: seventeen bottle items, each built with a
 * fixed BottleColor, and three potion items for drinking, splash and lingering use. Each supplier
 * runs only when the register fires during registration, so the DeferredItem holders must not be
 * resolved with get() before then. The private block helpers create block items named after a
 * block's registry path.
 */
package lol.eyae.colorfulbottles.registration;

import lol.eyae.colorfulbottles.item.ColorfulBottleItem;
import lol.eyae.colorfulbottles.item.ColorfulLingeringPotionItem;
import lol.eyae.colorfulbottles.item.ColorfulPotionItem;
import lol.eyae.colorfulbottles.item.ColorfulSplashPotionItem;
import lol.eyae.colorfulbottles.util.BottleColor;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ColorfulItems {
	/**
	 * Every entry below is registered under this namespace, so the name white_bottle becomes the
	 * id colorfulbottles:white_bottle.
	 */
	public static final DeferredRegister.Items REGISTRY =
			DeferredRegister.createItems("colorfulbottles");

	/**
	 * The color passed to the constructor is fixed for the item's lifetime. Adding a color
	 * therefore needs a new constant here and also a new case in the exhaustive switch in
	 * ColorfulTabs, which otherwise stops compiling.
	 */
	public static final DeferredItem<ColorfulBottleItem> WHITE_BOTTLE =
			REGISTRY.register("white_bottle", () -> new ColorfulBottleItem(BottleColor.WHITE));

	public static final DeferredItem<ColorfulBottleItem> ORANGE_BOTTLE =
			REGISTRY.register("orange_bottle", () -> new ColorfulBottleItem(BottleColor.ORANGE));

	public static final DeferredItem<ColorfulBottleItem> MAGENTA_BOTTLE =
			REGISTRY.register("magenta_bottle", () -> new ColorfulBottleItem(BottleColor.MAGENTA));

	public static final DeferredItem<ColorfulBottleItem> LIGHT_BLUE_BOTTLE =
			REGISTRY.register("light_blue_bottle", () -> new ColorfulBottleItem(BottleColor.LIGHT_BLUE));

	public static final DeferredItem<ColorfulBottleItem> YELLOW_BOTTLE =
			REGISTRY.register("yellow_bottle", () -> new ColorfulBottleItem(BottleColor.YELLOW));

	public static final DeferredItem<ColorfulBottleItem> LIME_BOTTLE =
			REGISTRY.register("lime_bottle", () -> new ColorfulBottleItem(BottleColor.LIME));

	public static final DeferredItem<ColorfulBottleItem> PINK_BOTTLE =
			REGISTRY.register("pink_bottle", () -> new ColorfulBottleItem(BottleColor.PINK));

	public static final DeferredItem<ColorfulBottleItem> GRAY_BOTTLE =
			REGISTRY.register("gray_bottle", () -> new ColorfulBottleItem(BottleColor.GRAY));

	public static final DeferredItem<ColorfulBottleItem> LIGHT_GRAY_BOTTLE =
			REGISTRY.register("light_gray_bottle", () -> new ColorfulBottleItem(BottleColor.LIGHT_GRAY));

	public static final DeferredItem<ColorfulBottleItem> CYAN_BOTTLE =
			REGISTRY.register("cyan_bottle", () -> new ColorfulBottleItem(BottleColor.CYAN));

	public static final DeferredItem<ColorfulBottleItem> PURPLE_BOTTLE =
			REGISTRY.register("purple_bottle", () -> new ColorfulBottleItem(BottleColor.PURPLE));

	public static final DeferredItem<ColorfulBottleItem> BLUE_BOTTLE =
			REGISTRY.register("blue_bottle", () -> new ColorfulBottleItem(BottleColor.BLUE));

	public static final DeferredItem<ColorfulBottleItem> BROWN_BOTTLE =
			REGISTRY.register("brown_bottle", () -> new ColorfulBottleItem(BottleColor.BROWN));

	public static final DeferredItem<ColorfulBottleItem> GREEN_BOTTLE =
			REGISTRY.register("green_bottle", () -> new ColorfulBottleItem(BottleColor.GREEN));

	public static final DeferredItem<ColorfulBottleItem> RED_BOTTLE =
			REGISTRY.register("red_bottle", () -> new ColorfulBottleItem(BottleColor.RED));

	public static final DeferredItem<ColorfulBottleItem> BLACK_BOTTLE =
			REGISTRY.register("black_bottle", () -> new ColorfulBottleItem(BottleColor.BLACK));

	public static final DeferredItem<ColorfulBottleItem> TINTED_BOTTLE =
			REGISTRY.register("tinted_bottle", () -> new ColorfulBottleItem(BottleColor.TINTED));


	/**
	 * The potion items carry no color of their own; ColorfulTabs attaches the color to each stack
	 * through a data component, so one registered item covers every color.
	 */
	public static final DeferredItem<Item> COLORFUL_POTION =
			REGISTRY.register("colorful_potion", ColorfulPotionItem::new);

	public static final DeferredItem<Item> COLORFUL_SPLASH_POTION =
			REGISTRY.register("colorful_splash_potion", ColorfulSplashPotionItem::new);

	/**
	 * ThrownPotionMixin compares a thrown stack's item against this holder to decide whether the
	 * projectile lingers.
	 */
	public static final DeferredItem<Item> COLORFUL_LINGERING_POTION =
			REGISTRY.register("colorful_lingering_potion", ColorfulLingeringPotionItem::new);


	/**
	 * Overload that registers a block item with a fresh default Properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item reuses only the block's path under this register's namespace, so a block with path
	 * foo yields the item colorfulbottles:foo. block.get() sits inside the supplier, so the block
	 * is looked up only when items register, after blocks are registered.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
