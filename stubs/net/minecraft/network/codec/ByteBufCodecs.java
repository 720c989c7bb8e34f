// Stand-in for the game's ByteBufCodecs: a value sent as its numeric id.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByteBufCodecs {
    public static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) {
        return new StreamCodec<>() {
            public T decode(ByteBuf buffer) {
                return byId.apply(buffer.readInt());
            }

            public void encode(ByteBuf buffer, T value) {
                buffer.writeInt(toId.applyAsInt(value));
            }
        };
    }
}
