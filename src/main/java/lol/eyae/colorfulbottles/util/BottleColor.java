/*
 * Lists the seventeen bottle colours, each with the name it is saved under and an RGB colour
 * value. It also supplies a codec that saves a colour by that name and a stream codec that writes
 * a colour as its ordinal.
 */
package lol.eyae.colorfulbottles.util;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.StringRepresentable;

/**
 * Bottle colors in ColorfulItems' registration order; the ordinal is the bottle_color item property.
 */
public enum BottleColor implements StringRepresentable {
    WHITE("white", 0xF9FFFE),
    ORANGE("orange", 0xF9801D),
    MAGENTA("magenta", 0xC74EBD),
    LIGHT_BLUE("light_blue", 0x3AB3DA),
    YELLOW("yellow", 0xFED83D),
    LIME("lime", 0x80C71F),
    PINK("pink", 0xF38BAA),
    GRAY("gray", 0x474F52),
    LIGHT_GRAY("light_gray", 0x9D9D97),
    CYAN("cyan", 0x169C9C),
    PURPLE("purple", 0x8932B8),
    BLUE("blue", 0x3C44AA),
    BROWN("brown", 0x835432),
    GREEN("green", 0x5E7C16),
    RED("red", 0xB02E26),
    BLACK("black", 0x1D1D21),
    TINTED("tinted", 0x2B2B2B);

    /**
     * Saved by name, so reordering the constants leaves saved data readable.
     */
    public static final Codec<BottleColor> CODEC = StringRepresentable.fromEnum(BottleColor::values);
    /**
     * Synced by ordinal, so reordering or inserting constants changes the ids both sides must
     * agree on. An id outside 0 to 16 makes values()[id] throw ArrayIndexOutOfBoundsException.
     */
    public static final StreamCodec<ByteBuf, BottleColor> STREAM_CODEC = ByteBufCodecs.idMapper(id -> values()[id], BottleColor::ordinal);

    public final String name;
    public final int color;

    BottleColor(String name, int color) {
        this.name = name;
        this.color = color;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
