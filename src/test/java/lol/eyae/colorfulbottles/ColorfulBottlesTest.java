/*
 * Loads the mod with ModLoader.load for the client side, then checks each job of the mod against
 * the game classes. The jobs checked are registration and its order, creative tab contents,
 * filling and emptying bottles, names and translations, brewing, tints and the bottle_color
 * property, model and texture files, both codecs, and the mixin config. The potion and
 * assertPotion helpers build and check coloured potion stacks. The read helper loads classpath
 * resources as text.
 */
package lol.eyae.colorfulbottles;

import static lol.eyae.colorfulbottles.registration.ColorfulItems.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.regex.*;
import lol.eyae.colorfulbottles.util.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

// Each job of the mod, through the mod as the stand-in loader loads it.
class ColorfulBottlesTest {
    /**
     * JUnit makes a new instance for each test, so every test loads the mod again and gets its own
     * level and player. Level flags and inventory items set in one test never carry into another.
     */
    final ModLoader game = ModLoader.load(Dist.CLIENT);
    final Level level = new Level();
    final Player player = new Player();
    /**
     * These are listed in the order the registry check expects them after the bottles.
     */
    final List<DeferredItem<Item>> forms = List.of(COLORFUL_POTION, COLORFUL_SPLASH_POTION, COLORFUL_LINGERING_POTION);

    /**
     * The explicit constructor declares throws Exception, which Java requires before a field
     * initializer such as ModLoader.load may throw a checked exception.
     */
    ColorfulBottlesTest() throws Exception {
    }

    /**
     * Builds the plain potion stack first, then adds the colour component to it.
     */
    static ItemStack potion(DeferredItem<Item> form, Holder<Potion> potion, BottleColor color) {
        ItemStack stack = PotionContents.createItemStack(form.get(), potion);
        stack.set(ColorfulDataComponents.BOTTLE_COLOR.get(), color);
        return stack;
    }

    /**
     * A null color asserts that the stack has no bottle colour. A stack without potion contents
     * makes this throw a NullPointerException rather than fail an assertion.
     */
    static void assertPotion(ItemStack stack, Item item, Holder<Potion> potion, BottleColor color) {
        assertEquals(item, stack.getItem());
        assertEquals(potion, stack.get(DataComponents.POTION_CONTENTS).potion().orElseThrow());
        assertEquals(color, stack.get(ColorfulDataComponents.BOTTLE_COLOR.get()));
    }

    /**
     * The leading slash resolves the path from the classpath root. A missing resource gives null
     * and so a NullPointerException. The bytes are decoded with the platform's default charset.
     */
    String read(String path) throws Exception {
        return new String(getClass().getResourceAsStream(path).readAllBytes());
    }

    @Test
    void loadRegistersTheBottlesPotionsAndBottleColor() {
        List<String> expected = new ArrayList<>();
        // Every bottle comes first in BottleColor order, then the three forms. The comparison
        // covers every colorfulbottles id, so any added or reordered registration fails it.
        Arrays.stream(BottleColor.values()).forEach(color -> expected.add("colorfulbottles:" + color.name + "_bottle"));
        forms.forEach(form -> expected.add(form.getId().toString()));
        assertEquals(expected, BuiltInRegistries.ITEM.holders().map(item -> item.key().toString()).filter(id -> id.startsWith("colorfulbottles:")).toList());
        assertEquals("colorfulbottles:bottle_color", BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(ColorfulDataComponents.BOTTLE_COLOR.get()).toString());
    }

    @Test
    void creativeTabsGetTheBottlesAfterTheGlassBottleAndEachColourEveryPotionInEachForm() {
        // This is the tab order, which differs from the enum order: light_gray comes second, and
        // tinted sits between brown and black.
        List<String> order = List.of("white", "light_gray", "gray", "brown", "tinted", "black", "red", "orange", "yellow", "lime", "green", "cyan", "light_blue", "blue", "purple", "magenta", "pink");
        List<String> ingredients = new ArrayList<>(List.of("minecraft:sugar", "minecraft:glass_bottle"));
        order.forEach(color -> ingredients.add("colorfulbottles:" + color + "_bottle"));
        ingredients.add("minecraft:nether_wart");
        // The whole tab is compared, so the bottles must sit right after the glass bottle and
        // before nether wart.
        assertEquals(ingredients, game.tabs.get(CreativeModeTabs.INGREDIENTS).stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());

        List<ItemStack> food = game.tabs.get(CreativeModeTabs.FOOD_AND_DRINKS);
        // Entry 0 is skipped. After it the entries go by colour, then form, then each registered
        // potion. With two potions, red's splash form with its second potion sits at 1 + (6 × 3 +
        // 1) × 2 + 1 = 40.
        int i = 1;
        for (String color : order) {
            for (DeferredItem<Item> form : forms) {
                for (Holder<Potion> potion : BuiltInRegistries.POTION.holders().toList()) {
                    assertPotion(food.get(i++), form.get(), potion, BottleColor.valueOf(color.toUpperCase()));
                }
            }
        }
        // i ends one past the last entry checked, so this equality means nothing follows the
        // coloured potions.
        assertEquals(i, food.size());
    }

    @Test
    void fillingFromWaterGivesAColorfulWaterPotionOfTheBottlesColour() {
        level.aimsAtWater = true;
        // A single bottle is used up, so use returns the filled potion itself.
        assertPotion(RED_BOTTLE.get().use(level, player, new ItemStack(RED_BOTTLE)), COLORFUL_POTION.get(), Potions.WATER, BottleColor.RED);
        ItemStack three = new ItemStack(CYAN_BOTTLE, 3);
        // With three bottles, the same stack comes back one smaller, and the potion goes into the
        // player's otherwise empty inventory.
        assertSame(three, CYAN_BOTTLE.get().use(level, player, three));
        assertEquals(2, three.getCount());
        assertPotion(player.inventory.get(0), COLORFUL_POTION.get(), Potions.WATER, BottleColor.CYAN);

        // With both flags set, dragon's breath must win over water and must carry no bottle
        // colour.
        level.inDragonBreathCloud = true;
        ItemStack breath = BLUE_BOTTLE.get().use(level, player, new ItemStack(BLUE_BOTTLE));
        assertTrue(breath.is(Items.DRAGON_BREATH));
        assertNull(breath.get(ColorfulDataComponents.BOTTLE_COLOR.get()));
    }

    @Test
    void drinkingGivesBackTheBottleOfThePotionsColourOrWhite() {
        Item drinkable = COLORFUL_POTION.get();
        // Drinking the last tinted potion gives back a tinted bottle. A potion with no colour
        // component gives back a white bottle.
        assertEquals(TINTED_BOTTLE.get(), drinkable.finishUsingItem(potion(COLORFUL_POTION, Potions.WATER, BottleColor.TINTED), level, player).getItem());
        assertEquals(WHITE_BOTTLE.get(), drinkable.finishUsingItem(PotionContents.createItemStack(drinkable, Potions.WATER), level, player).getItem());
    }

    @Test
    void namesUseTheColourAndFormKeyWithThePotionNameAsArgumentAndAreAllTranslated() throws Exception {
        // The lang file is only searched for each quoted key, so these checks prove a key exists,
        // not what it says.
        String lang = read("/assets/colorfulbottles/lang/en_us.json");
        for (BottleColor color : BottleColor.values()) {
            assertTrue(lang.contains("\"item.colorfulbottles." + color.name + "_bottle\""), color.name);
            for (DeferredItem<Item> form : forms) {
                Component name = form.get().getName(potion(form, Potions.AWKWARD, color));
                // The form's path minus its colorful prefix becomes the key's suffix. For the path
                // colorful_splash_potion, substring(8) gives _splash_potion, so RED expects
                // item.colorfulbottles.red_splash_potion.
                assertEquals("item.colorfulbottles." + color.name + form.getId().getPath().substring("colorful".length()), name.key());
                // The potion's own name key is the first translation argument.
                assertEquals("item.minecraft.potion.effect.awkward", ((Component) name.args()[0]).key());
                assertTrue(lang.contains("\"" + name.key() + "\""), name.key());
            }
        }
        assertEquals("item.colorfulbottles.white_potion", COLORFUL_POTION.get().getName(new ItemStack(COLORFUL_POTION)).key());
    }

    @Test
    void brewingColorfulPotionsKeepsEachSlotsColourAndLeavesVanillaPotionsUncoloured() {
        // As the assertions read them, indices 0 to 2 are the potion slots and index 3 holds the
        // ingredient.
        List<ItemStack> stand = new ArrayList<>(List.of(potion(COLORFUL_POTION, Potions.WATER, BottleColor.RED), potion(COLORFUL_POTION, Potions.WATER, BottleColor.LIME),
                PotionContents.createItemStack(Items.POTION, Potions.WATER), new ItemStack(Items.NETHER_WART)));
        BrewingStandBlockEntity.doBrew(game.potionBrewing, stand);
        assertPotion(stand.get(0), COLORFUL_POTION.get(), Potions.AWKWARD, BottleColor.RED);
        assertPotion(stand.get(1), COLORFUL_POTION.get(), Potions.AWKWARD, BottleColor.LIME);
        // A vanilla potion brews like any other and stays without a bottle colour.
        assertPotion(stand.get(2), Items.POTION, Potions.AWKWARD, null);

        // Gunpowder and then dragon's breath move the same coloured stacks into the splash form
        // and then the lingering form, and each stack keeps its colour.
        stand.set(3, new ItemStack(Items.GUNPOWDER));
        BrewingStandBlockEntity.doBrew(game.potionBrewing, stand);
        assertPotion(stand.get(0), COLORFUL_SPLASH_POTION.get(), Potions.AWKWARD, BottleColor.RED);
        stand.set(3, new ItemStack(Items.DRAGON_BREATH));
        BrewingStandBlockEntity.doBrew(game.potionBrewing, stand);
        assertPotion(stand.get(0), COLORFUL_LINGERING_POTION.get(), Potions.AWKWARD, BottleColor.RED);
        assertPotion(stand.get(1), COLORFUL_LINGERING_POTION.get(), Potions.AWKWARD, BottleColor.LIME);
    }

    @Test
    void potionsAreTintedByPotionAndBottleColourAndReportTheColourOrdinal() {
        // This is the property the item models' overrides test.
        ResourceLocation property = ResourceLocation.fromNamespaceAndPath("colorfulbottles", "bottle_color");
        for (DeferredItem<Item> form : forms) {
            ItemStack plain = new ItemStack(form);
            // A stack with no colour reports 0, the same as WHITE.
            assertEquals(0, ItemProperties.getProperty(plain, property).unclampedCall(plain, level, player, 0));
            ItemStack stack = potion(form, Potions.SWIFTNESS, BottleColor.ORANGE);
            // Tint index 0 is the liquid. Index 1 is the bottle: ORANGE's 0xF9801D with a full
            // alpha byte gives 0xFFF9801D. Higher indices give -1, meaning no tint.
            assertEquals(0xFF33EBFF, game.itemColors.getColor(stack, 0));
            assertEquals(0xFFF9801D, game.itemColors.getColor(stack, 1));
            assertEquals(-1, game.itemColors.getColor(stack, 2));
            stack.set(ColorfulDataComponents.BOTTLE_COLOR.get(), BottleColor.TINTED);
            // A tinted bottle's glass is left untinted and reports 16, TINTED's ordinal, which is
            // the value the model override matches.
            assertEquals(-1, game.itemColors.getColor(stack, 1));
            assertEquals(16, ItemProperties.getProperty(stack, property).unclampedCall(stack, level, player, 0));
        }
    }

    @Test
    void everyRegisteredItemHasItsModelAndTexturesAndEachPotionItsTintedOverride() throws Exception {
        for (String item : BuiltInRegistries.ITEM.holders().map(holder -> holder.key().toString()).filter(id -> id.startsWith("colorfulbottles:")).toList()) {
            // substring(16) strips the sixteen characters of colorfulbottles: to leave the model's
            // file name.
            String model = read("/assets/colorfulbottles/models/item/" + item.substring(16) + ".json");
            // This depends on the exact JSON spacing. Potion models must hold the override, and
            // bottle models must not.
            Matcher tinted = Pattern.compile("bottle_color\": 16}, \"model\": \"colorfulbottles:item/(\\w+)").matcher(model);
            assertEquals(item.endsWith("_potion"), tinted.find(), item);
            // A potion's texture is read from the model its tinted override names, and a bottle's
            // from its own model. Only the first colorfulbottles layer is checked.
            Matcher texture = Pattern.compile("\"layer\\d\": \"colorfulbottles:item/(\\w+)").matcher(item.endsWith("_potion") ? read("/assets/colorfulbottles/models/item/" + tinted.group(1) + ".json") : model);
            assertTrue(texture.find(), item);
            assertNotNull(getClass().getResource("/assets/colorfulbottles/textures/item/" + texture.group(1) + ".png"), texture.group(1));
        }
    }

    @Test
    void everyBottleColorRoundTripsThroughTheSavedAndTheSyncedForm() {
        DataComponentType<BottleColor> type = ColorfulDataComponents.BOTTLE_COLOR.get();
        // Each colour must survive a save and load by name, and a write and read by ordinal
        // through a fresh buffer.
        for (BottleColor color : BottleColor.values()) {
            assertEquals(color, type.codec().decode(type.codec().encode(color)));
            ByteBuf buffer = Unpooled.buffer();
            type.streamCodec().encode(buffer, color);
            assertEquals(color, type.streamCodec().decode(buffer));
        }
    }

    @Test
    void theMixinConfigNamedByTheModsTomlListsThrownPotionMixin() throws Exception {
        // Takes the first [[mixins]] table and requires config to be its first key.
        Matcher config = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(read("/META-INF/neoforge.mods.toml"));
        assertTrue(config.find());
        String json = read("/" + config.group(1));
        // [^]]* stops at the first closing bracket, so ThrownPotionMixin must appear in the first
        // array after the package.
        Matcher mixins = Pattern.compile("\"package\": \"([\\w.]+)\"[^]]*\"ThrownPotionMixin\"").matcher(json);
        assertTrue(mixins.find(), json);
        // Throws ClassNotFoundException, which fails the test, if the class is not on the
        // classpath.
        Class.forName(mixins.group(1) + ".ThrownPotionMixin");
        // The method the mixin targets must exist on ThrownPotion and return boolean.
        assertEquals(boolean.class, ThrownPotion.class.getMethod("isLingering").getReturnType());
    }
}
