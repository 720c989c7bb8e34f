// Stand-in for NeoForge's colour handler registration, into the game's item colours.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        private final ItemColors itemColors;

        public Item(ItemColors itemColors) {
            this.itemColors = itemColors;
        }

        public void register(ItemColors.ItemColor color, ItemLike... items) {
            itemColors.register(color, items);
        }
    }
}
