// Stand-in for the game's DataComponentType: with the codecs that save and sync it.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
    private Codec<T> codec;
    private StreamCodec<? super ByteBuf, T> streamCodec;

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public Codec<T> codec() {
        return codec;
    }

    public StreamCodec<? super ByteBuf, T> streamCodec() {
        return streamCodec;
    }

    public static class Builder<T> {
        private final DataComponentType<T> type = new DataComponentType<>();

        public Builder<T> persistent(Codec<T> codec) {
            type.codec = codec;
            return this;
        }

        public Builder<T> networkSynchronized(StreamCodec<? super ByteBuf, T> streamCodec) {
            type.streamCodec = streamCodec;
            return this;
        }

        /**
         * A missing stream codec stays null here; the game's builder derives one from the saved
         * codec.
         */
        public DataComponentType<T> build() {
            return type;
        }
    }
}
