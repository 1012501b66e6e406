/*
 * Builds the serializer object for rotatable shaped recipes once, when the class loads, under the
 * id orecraftingrecipes:crafting_shaped_rotatable.
 */
package se.galvarix.orecraftingrecipes;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModRecipeSerializers {

    /**
     * RotatableShapedRecipe.method_8119 returns this field, so the class must load before any
     * recipe asks for its serializer.
     */
    public static final class_1865<RotatableShapedRecipe> ROTATABLE_SHAPED = class_2378.method_10230(
            class_7923.field_41189,
            class_2960.method_60655("orecraftingrecipes", "crafting_shaped_rotatable"),
            new RotatableShapedRecipe.Serializer()
    );

    public static void initialize() {
        // Force class loading
    }
}
