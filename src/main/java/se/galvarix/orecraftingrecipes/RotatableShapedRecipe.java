/*
 * A recipe that hands matching, ingredients and size to a class_8957 pattern, and reports a stored
 * result stack, group, category and notification flag, all fixed at construction. method_8115 and
 * method_8116 go through the public matches and assemble. getWidth and getHeight give
 * PlaceRecipeMixin the pattern size. The nested Serializer converts recipes through CODEC for data
 * and STREAM_CODEC for the network, and method_8119 returns the shared instance held in
 * ModRecipeSerializers.
 */
package se.galvarix.orecraftingrecipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3955;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_8957;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;

public class RotatableShapedRecipe implements class_3955 {
    /**
     * Every grid query here reads this pattern: the ingredient list, the width, the height and the
     * match test.
     */
    final class_8957 pattern;
    final class_1799 result;
    final String group;
    final class_7710 category;
    final boolean showNotification;

    /**
     * Parameter order matches the field order in CODEC, so apply can bind this constructor
     * directly.
     */
    public RotatableShapedRecipe(
            String group,
            class_7710 category,
            class_8957 pattern,
            class_1799 result,
            boolean showNotification
    ) {
        this.group = group;
        this.category = category;
        this.pattern = pattern;
        this.result = result;
        this.showNotification = showNotification;
    }

    /**
     * Sets showNotification to true, the same default the codec uses when show_notification is
     * missing.
     */
    public RotatableShapedRecipe(
            String group,
            class_7710 category,
            class_8957 pattern,
            class_1799 result
    ) {
        this(group, category, pattern, result, true);
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipeSerializers.ROTATABLE_SHAPED;
    }

    @Override
    public String method_8112() {
        return this.group;
    }

    @Override
    public class_7710 method_45441() {
        return this.category;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return this.result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return this.pattern.method_59997();
    }

    @Override
    public boolean method_49188() {
        return this.showNotification;
    }

    /**
     * True when the grid is at least as wide and as tall as the pattern, e.g. a 2x1 pattern fits
     * 2x2 and 3x3 but not 1x3.
     */
    @Override
    public boolean method_8113(int width, int height) {
        return width >= this.pattern.method_59995() && height >= this.pattern.method_59996();
    }

    /**
     * The world argument is unused; the result depends only on the pattern and the input.
     */
    public boolean matches(class_9694 input, class_1937 world) {
        return this.pattern.method_55078(input);
    }

    /**
     * Ignores the input and passes the stored result through method_7972 rather than returning the
     * field itself.
     */
    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        return this.method_8110(registries).method_7972();
    }

    public int getWidth() {
        return this.pattern.method_59995();
    }

    public int getHeight() {
        return this.pattern.method_59996();
    }

    /**
     * True if the pattern has no ingredients, or if any ingredient for which method_8103 is false
     * has an empty method_8105 array; ingredients where method_8103 is true never make this true.
     */
    @Override
    public boolean method_31584() {
        class_2371<class_1856> defaultedList = this.method_8117();
        return defaultedList.isEmpty() ||
                defaultedList.stream().filter(ingredient -> !ingredient.method_8103()).anyMatch(ingredient -> ingredient.method_8105().length == 0);
    }

    /**
     * Forwards to assemble, so the interface path and direct callers get the same stack.
     */
    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return this.assemble(input, registries);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return this.matches(input, world);
    }


    public static class Serializer implements class_1865<RotatableShapedRecipe> {
        /**
         * Fields are listed in the five-argument constructor's order. group defaults to an empty
         * string, category falls back to class_7710.field_40251, and show_notification defaults to
         * true. The pattern map codec has no fieldOf wrapper, so its keys sit at the top level of
         * the recipe object.
         */
        public static final MapCodec<RotatableShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                        Codec.STRING.optionalFieldOf("group", "").forGetter(recipe -> recipe.group),
                        class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(recipe -> recipe.category),
                        class_8957.field_47321.forGetter(recipe -> recipe.pattern),
                        class_1799.field_51397.fieldOf("result").forGetter(recipe -> recipe.result),
                        Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(recipe -> recipe.showNotification)
                ).apply(instance, RotatableShapedRecipe::new)
        );
        /**
         * The first reference writes a recipe into the buffer and the second reads one back.
         */
        public static final class_9139<class_9129, RotatableShapedRecipe> STREAM_CODEC = class_9139.method_56437(
                Serializer::toNetwork,
                Serializer::fromNetwork
        );

        @Override
        public MapCodec<RotatableShapedRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, RotatableShapedRecipe> method_56104() {
            return STREAM_CODEC;
        }

        /**
         * Reads group, category, pattern, result, then the flag, which is exactly the order
         * toNetwork writes them; changing one method alone misreads every later value.
         */
        private static RotatableShapedRecipe fromNetwork(class_9129 buffer) {
            String group = buffer.method_19772();
            class_7710 category = buffer.method_10818(class_7710.class);
            class_8957 pattern = class_8957.field_48359.decode(buffer);
            class_1799 result = class_1799.field_48349.decode(buffer);
            boolean showNotification = buffer.readBoolean();

            return new RotatableShapedRecipe(group, category, pattern, result, showNotification);
        }

        /**
         * Any new recipe field must be written here and read at the same position in fromNetwork.
         */
        private static void toNetwork(class_9129 buffer, RotatableShapedRecipe recipe) {
            buffer.method_10814(recipe.group);
            buffer.method_10817(recipe.category);
            class_8957.field_48359.encode(buffer, recipe.pattern);
            class_1799.field_48349.encode(buffer, recipe.result);
            buffer.method_52964(recipe.showNotification);
        }
    }
}
