/*
 * A record here, unlike Minecraft's PacketCodec, which is an interface.
 */
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for Minecraft's PacketCodec. */
public record class_9139<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>(encoder, decoder);
    }

    public V decode(B buffer) {
        return this.decoder.apply(buffer);
    }

    public void encode(B buffer, V value) {
        this.encoder.accept(buffer, value);
    }
}
