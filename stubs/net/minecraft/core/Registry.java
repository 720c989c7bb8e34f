// Stand-in for the game's registry: ids to values, in registration order.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<Holder.Reference<T>> entries = new ArrayList<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * Duplicate ids are simply appended here; the game's registry throws when an id is registered
     * twice.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        entries.add(holder);
        return holder;
    }

    public ResourceLocation getKey(T value) {
        return holders().filter(holder -> holder.value() == value).map(holder -> holder.key().location()).findFirst().orElse(null);
    }

    public Stream<Holder.Reference<T>> holders() {
        return entries.stream();
    }
}
