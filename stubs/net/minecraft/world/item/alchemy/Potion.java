// Stand-in for the game's Potion: its base name and the colour its liquid is drawn in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

import java.util.Optional;

public class Potion {
    private final String name;
    final int color;

    public Potion(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public static String getName(Optional<Holder<Potion>> potion, String prefix) {
        return prefix + potion.map(holder -> holder.value().name).orElse("empty");
    }
}
