package net.minecraft;

import java.util.stream.IntStream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's RawShapedRecipe: the ingredients row by row. */
public record class_8957(int method_59995, int method_59996, class_2371<class_1856> method_59997) {
    public static final MapCodec<class_8957> field_47321 = input -> {
        JsonArray pattern = input.getAsJsonArray("pattern");
        class_2371<class_1856> ingredients = new class_2371<>();
        for (JsonElement row : pattern) {
            for (char symbol : row.getAsString().toCharArray()) {
                ingredients.add(symbol == ' ' ? class_1856.EMPTY
                        : new class_1856(class_1799.field_51397.decode(input.getAsJsonObject("key").get(String.valueOf(symbol)))));
            }
        }
        // Width comes from the first row only; rows of unequal width are not rejected as in
        // Minecraft.
        return new class_8957(pattern.get(0).getAsString().length(), pattern.size(), ingredients);
    };

    public static final class_9139<class_9129, class_8957> field_48359 = class_9139.method_56437(class_9129::add, buffer -> (class_8957) buffer.poll());

    /**
     * Only the unmirrored layout matches here; Minecraft also accepts the pattern mirrored left to
     * right.
     */
    public boolean method_55078(class_9694 input) {
        return input.width() == this.method_59995 && input.height() == this.method_59996
                && IntStream.range(0, this.method_59997.size()).allMatch(i -> this.method_59997.get(i).test(input.stacks().get(i)));
    }
}
