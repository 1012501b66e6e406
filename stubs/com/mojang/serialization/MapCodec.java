package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for DataFixerUpper's MapCodec, decoding only. */
public interface MapCodec<A> {
    A decode(JsonObject input);

    default MapCodec<A> orElse(A value) {
        return input -> {
            try {
                return this.decode(input);
            } catch (RuntimeException e) {
                return value;
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        // The getter is ignored here; DataFixerUpper uses it for encoding.
        return new RecordCodecBuilder<>(this);
    }
}
