package se.galvarix.orecraftingrecipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_2952;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9129;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The jobs of JOBS.md, run behind the loader stand-in. */
class JobsTest {
    @SuppressWarnings("unchecked")
    private static final class_1865<RotatableShapedRecipe> SERIALIZER = (class_1865<RotatableShapedRecipe>)
            class_7923.field_41189.get(class_2960.method_60655("orecraftingrecipes", "crafting_shaped_rotatable"));
    private static final class_1799 C = new class_1799("c", 1);

    private static RotatableShapedRecipe decode(String json) {
        return SERIALIZER.method_53736().decode(JsonParser.parseString("{'key': {'C': {'id': 'c'}}, " + json + "}").getAsJsonObject());
    }

    private static final RotatableShapedRecipe RECIPE = decode("'pattern': ['C ', 'CC'], 'result': {'id': 'r', 'count': 2}, 'group': 'g', 'category': 'redstone', 'show_notification': false");

    private static List<Object> fields(RotatableShapedRecipe recipe) {
        return List.of(recipe.method_8112(), recipe.method_45441(), recipe.getWidth(), recipe.getHeight(), recipe.method_8110(null), recipe.method_49188());
    }

    @Test
    void loaderRegistersTheSerializerAndAppliesTheMixins() {
        assertEquals(SERIALIZER, RECIPE.method_8119());
        new class_310().method_1514();
        new MinecraftServer().method_3735();
        // A handler was merged into each target, which still ran.
        assertEquals(4, class_310.class.getDeclaredMethods().length + MinecraftServer.class.getDeclaredMethods().length);
    }

    @Test
    void decodesEveryFieldOrItsDefault() {
        assertEquals(List.of("g", class_7710.field_40249, 2, 2, new class_1799("r", 2), false), fields(RECIPE));
        assertEquals(List.of("", class_7710.field_40251, 1, 1, C, true), fields(decode("'pattern': ['C'], 'result': {'id': 'c'}, 'category': 'x'")));
        assertThrows(NullPointerException.class, () -> decode("'pattern': ['C']"));
    }

    @Test
    void syncsEveryFieldBack() {
        class_9129 buffer = new class_9129();
        SERIALIZER.method_56104().encode(buffer, RECIPE);
        assertEquals(fields(RECIPE), fields(SERIALIZER.method_56104().decode(buffer)));
    }

    @Test
    void craftsACopyFromAFittingGridOnly() {
        class_9694 grid = new class_9694(2, 2, List.of(C, class_1799.EMPTY, C, C));
        assertEquals(List.of(true, false, true, true, false, false), List.of(RECIPE.method_8115(grid, null), RECIPE.method_8115(new class_9694(2, 2,
                List.of(C, C, C, C)), null), RECIPE.method_8113(2, 2), RECIPE.method_8113(3, 3), RECIPE.method_8113(1, 3), RECIPE.method_31584()));
        assertEquals(RECIPE.method_8110(null), RECIPE.method_8116(grid, null));
        assertNotSame(RECIPE.method_8110(null), RECIPE.method_8116(grid, null));
    }

    @Test
    void recipeBookPlacesByTheRecipesOwnSize() {
        List<Integer> slots = new ArrayList<>();
        class_2952<Object> craftingTable = (input, slot, amount, gridX, gridY) -> slots.add(slot);
        for (String pattern : List.of("'C'", "'CC', 'CC'", "'CCC', 'CCC'")) {
            RotatableShapedRecipe recipe = decode("'pattern': [" + pattern + "], 'result': {'id': 'c'}");
            craftingTable.method_12816(3, 3, 0, new class_8786<>(null, recipe), List.<Object>copyOf(recipe.method_8117()).iterator(), 1);
        }
        assertEquals(List.of(5, 1, 2, 4, 5, 1, 2, 3, 4, 5, 6), slots);
    }
}
