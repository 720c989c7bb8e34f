// Stand-in for the game's built-in registries, in registration order.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;

import java.util.List;

public class BuiltInRegistries {
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<Potion> POTION = new Registry<>(Registries.POTION);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
    /**
     * A plain list here; the game keeps its registries in a registry of registries.
     */
    public static final List<Registry<?>> REGISTRIES = List.of(DATA_COMPONENT_TYPE, ITEM, POTION, CREATIVE_MODE_TAB);
}
