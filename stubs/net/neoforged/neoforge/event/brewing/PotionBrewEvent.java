// Stand-in for NeoForge's brewing events: the stand's slots before (Pre) and after (Post) a brew.
package net.neoforged.neoforge.event.brewing;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

import java.util.List;

public abstract class PotionBrewEvent extends Event {
    private final List<ItemStack> stacks;

    protected PotionBrewEvent(List<ItemStack> stacks) {
        this.stacks = stacks;
    }

    /**
     * An index outside the list throws here, unlike NeoForge, which returns an empty stack.
     */
    public ItemStack getItem(int index) {
        return stacks.get(index);
    }

    public static class Pre extends PotionBrewEvent implements ICancellableEvent {
        public Pre(List<ItemStack> stacks) {
            super(stacks);
        }
    }

    public static class Post extends PotionBrewEvent {
        public Post(List<ItemStack> stacks) {
            super(stacks);
        }
    }
}
