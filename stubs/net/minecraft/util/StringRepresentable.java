// Stand-in for the game's StringRepresentable: constants saved under their serialized name.
package net.minecraft.util;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        return new Codec<>() {
            public Object encode(E value) {
                return value.getSerializedName();
            }

            // Throws on an unknown name; the game's codec reports a failed DataResult instead.
            public E decode(Object saved) {
                return Arrays.stream(values.get()).filter(value -> value.getSerializedName().equals(saved)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("Unknown element name: " + saved));
            }
        };
    }
}
