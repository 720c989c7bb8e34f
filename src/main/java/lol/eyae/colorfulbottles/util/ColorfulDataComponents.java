/*
 * Defines one item data component carrying a BottleColor, registered lazily under the
 * colorfulbottles namespace once the deferred register is attached to the mod event bus.
 */
package lol.eyae.colorfulbottles.util;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ColorfulDataComponents {

    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "colorfulbottles");

    /**
     * The codec lets the color persist with saved item data, and the stream codec syncs it to
     * clients.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BottleColor>> BOTTLE_COLOR = DATA_COMPONENTS.register("bottle_color", () -> DataComponentType.<BottleColor>builder().persistent(BottleColor.CODEC).networkSynchronized(BottleColor.STREAM_CODEC).build());
}
