package com.mojang.serialization;

import java.util.Objects;

import com.google.gson.JsonElement;

/** Stand-in for DataFixerUpper's Codec, decoding only: errors are RuntimeExceptions. */
public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    A decode(JsonElement input);

    default MapCodec<A> fieldOf(String name) {
        // A missing key throws NullPointerException here, where DataFixerUpper returns an error
        // result.
        return input -> this.decode(Objects.requireNonNull(input.get(name), "No key " + name));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return input -> input.has(name) ? this.decode(input.get(name)) : defaultValue;
    }
}
