/*
 * Fills vanilla creative tabs with the mod's items as their contents are built. In the ingredients
 * tab the seventeen colored bottles are chained directly after the vanilla glass bottle. In the
 * food and drinks tab, for each color, it appends a drinkable, a splash and a lingering stack of
 * every registered potion except the one with path empty, each tagged with that color.
 */
package lol.eyae.colorfulbottles.registration;

import lol.eyae.colorfulbottles.util.BottleColor;
import lol.eyae.colorfulbottles.util.ColorfulDataComponents;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(
	modid = "colorfulbottles",
	bus = EventBusSubscriber.Bus.MOD
)
public class ColorfulTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY =
			DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "colorfulbottles");

	/**
	 * Runs once for each tab being built; the tab-key checks inside the loop pick the target tab,
	 * so for any other tab the loop adds nothing.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// prev is the anchor for the next insertion. It starts at the vanilla glass bottle and
		// moves to each inserted bottle.
		ItemStack prev = new ItemStack(Items.GLASS_BOTTLE);
		// This array, not the enum's declaration order, sets the order of colors in both tabs.
		for (var color : new BottleColor[]{
			BottleColor.WHITE,
			BottleColor.LIGHT_GRAY,
			BottleColor.GRAY,
			BottleColor.BROWN,
			BottleColor.TINTED,
			BottleColor.BLACK,
			BottleColor.RED,
			BottleColor.ORANGE,
			BottleColor.YELLOW,
			BottleColor.LIME,
			BottleColor.GREEN,
			BottleColor.CYAN,
			BottleColor.LIGHT_BLUE,
			BottleColor.BLUE,
			BottleColor.PURPLE,
			BottleColor.MAGENTA,
			BottleColor.PINK,
		}) {
			if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
				// The switch has no default and names every constant, so a new BottleColor
				// constant breaks compilation until a case is added here.
				ItemStack bottle = switch (color) {
					case BottleColor.WHITE -> new ItemStack(ColorfulItems.WHITE_BOTTLE);
					case BottleColor.ORANGE -> new ItemStack(ColorfulItems.ORANGE_BOTTLE);
					case BottleColor.MAGENTA -> new ItemStack(ColorfulItems.MAGENTA_BOTTLE);
					case BottleColor.LIGHT_BLUE -> new ItemStack(ColorfulItems.LIGHT_BLUE_BOTTLE);
					case BottleColor.YELLOW -> new ItemStack(ColorfulItems.YELLOW_BOTTLE);
					case BottleColor.LIME -> new ItemStack(ColorfulItems.LIME_BOTTLE);
					case BottleColor.PINK -> new ItemStack(ColorfulItems.PINK_BOTTLE);
					case BottleColor.GRAY -> new ItemStack(ColorfulItems.GRAY_BOTTLE);
					case BottleColor.LIGHT_GRAY -> new ItemStack(ColorfulItems.LIGHT_GRAY_BOTTLE);
					case BottleColor.CYAN -> new ItemStack(ColorfulItems.CYAN_BOTTLE);
					case BottleColor.PURPLE -> new ItemStack(ColorfulItems.PURPLE_BOTTLE);
					case BottleColor.BLUE -> new ItemStack(ColorfulItems.BLUE_BOTTLE);
					case BottleColor.BROWN -> new ItemStack(ColorfulItems.BROWN_BOTTLE);
					case BottleColor.GREEN -> new ItemStack(ColorfulItems.GREEN_BOTTLE);
					case BottleColor.RED -> new ItemStack(ColorfulItems.RED_BOTTLE);
					case BottleColor.BLACK -> new ItemStack(ColorfulItems.BLACK_BOTTLE);
					case BottleColor.TINTED -> new ItemStack(ColorfulItems.TINTED_BOTTLE);
				};
				tabData.insertAfter(prev, bottle, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
				// Advancing prev keeps array order: glass, white, light gray, gray and so on.
				// Inserting every bottle after the glass bottle instead would reverse the run.
				prev = bottle;
			}
			if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
				// The registry is walked three times per color, so one color's drinkable, splash
				// and lingering stacks are grouped before the next color. With N non-empty
				// potions, each color adds 3N stacks.
				BuiltInRegistries.POTION.holders()
						.filter(potion -> !potion.key().location().getPath().equals("empty"))
						.forEach(potion -> {
							var drinkable = PotionContents.createItemStack(ColorfulItems.COLORFUL_POTION.get(), potion);
							// Stacks that differ only in this component are still separate
							// entries, which is what gives one tab entry per color.
							drinkable.set(ColorfulDataComponents.BOTTLE_COLOR.get(), color);
							// accept appends to the end of the tab, unlike insertAfter, which
							// places an entry at a given position.
							tabData.accept(drinkable);
						});
				BuiltInRegistries.POTION.holders()
						.filter(potion -> !potion.key().location().getPath().equals("empty"))
						.forEach(potion -> {
							var splash = PotionContents.createItemStack(ColorfulItems.COLORFUL_SPLASH_POTION.get(), potion);
							splash.set(ColorfulDataComponents.BOTTLE_COLOR.get(), color);
							tabData.accept(splash);
						});
				BuiltInRegistries.POTION.holders()
						.filter(potion -> !potion.key().location().getPath().equals("empty"))
						.forEach(potion -> {
							var lingering = PotionContents.createItemStack(ColorfulItems.COLORFUL_LINGERING_POTION.get(), potion);
							lingering.set(ColorfulDataComponents.BOTTLE_COLOR.get(), color);
							tabData.accept(lingering);
						});
			}
		}
	}
}
