package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's CraftingRecipeCategory. */
public enum class_7710 {
    field_40248, field_40249, field_40250, field_40251;

    public static final Codec<class_7710> field_40252 = input -> switch (input.getAsString()) {
        case "building" -> field_40248;
        case "redstone" -> field_40249;
        case "equipment" -> field_40250;
        case "misc" -> field_40251;
        // This throws here, where Minecraft's codec returns an error result.
        default -> throw new IllegalArgumentException("Unknown category " + input);
    };
}
