package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

/** Stand-in for DataFixerUpper's RecordCodecBuilder, decoding only. */
public record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static class Instance<O> {
        /**
         * Only a five-field group exists here and its instance argument goes unused;
         * DataFixerUpper has groups of up to sixteen fields.
         */
        public <A, B, C, D, E> BiFunction<Instance<O>, Function5<A, B, C, D, E, O>, MapCodec<O>> group(RecordCodecBuilder<O, A> a,
                RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return (instance, constructor) -> input -> constructor.apply(a.codec.decode(input), b.codec.decode(input),
                    c.codec.decode(input), d.codec.decode(input), e.codec.decode(input));
        }
    }

    public interface Function5<A, B, C, D, E, O> {
        O apply(A a, B b, C c, D d, E e);
    }
}
