/*
 * Exercises the 'orecraftingrecipes:crafting_shaped_rotatable' type through Main. JSON is decoded
 * by the serializer found in the registry, and RECIPE also passes through the packet codec. The
 * tests compare decoded fields, grid matching and recipe-book slots with fixed values.
 */
package se.galvarix.orecraftingrecipes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.Main;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3955;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** Runs the mod through Main, behind the loader stand-in. */
class OreCraftingRecipesTest {
    private static final class_1799 C = new class_1799("c", 1);

    private static class_3955 load(String json) {
        // Wraps the fragment in the type and a key that maps symbol C to item c, which is the
        // stack held by C.
        return Main.load(JsonParser.parseString("{'type': 'orecraftingrecipes:crafting_shaped_rotatable', 'key': {'C': {'id': 'c'}}, "
                + json + "}").getAsJsonObject());
    }

    /**
     * Because this goes through Main.sync, its checks also cover the packet codec; its pattern is
     * 2x2 with a blank top-right cell.
     */
    private static final class_3955 RECIPE = Main.sync(load("'pattern': ['C ', 'CC'], 'result': {'id': 'r', 'count': 2}, "
            + "'group': 'g', 'category': 'redstone', 'show_notification': false"));
    /**
     * Leaves out group, count and show_notification and names an unknown category, so its expected
     * fields are the defaults: an empty group, misc, count 1 and true.
     */
    private static final class_3955 SMALL = load("'pattern': ['C'], 'result': {'id': 'c'}, 'category': 'x'");

    private static List<Object> fields(class_3955 recipe) {
        return List.of(recipe.method_8112(), recipe.method_45441(), recipe.method_8110(null), recipe.method_49188());
    }

    @Test
    void loaderRegistersTheSerializerAndAppliesTheMixins() {
        assertEquals(class_7923.field_41189.get(class_2960.method_60655("orecraftingrecipes", "crafting_shaped_rotatable")), RECIPE.method_8119());
        new class_310().method_1514();
        new MinecraftServer().method_3735();
        // Each target got a handler and still ran.
        assertEquals(4, class_310.class.getDeclaredMethods().length + MinecraftServer.class.getDeclaredMethods().length);
    }

    @Test
    void loadsAndSyncsEveryFieldOrItsDefault() {
        assertEquals(List.of("g", class_7710.field_40249, new class_1799("r", 2), false), fields(RECIPE));
        assertEquals(List.of("", class_7710.field_40251, C, true), fields(SMALL));
    }

    @Test
    void craftsFromAFittingGridOnly() {
        class_9694 grid = new class_9694(2, 2, List.of(C, class_1799.EMPTY, C, C));
        // Read row by row, the pattern gives C, blank, C, C. The first grid matches, the full grid
        // fails at the blank, and a 2x2 grid fits while 1x3 does not.
        assertEquals(List.of(true, false, true, false, false), List.of(RECIPE.method_8115(grid, null), RECIPE.method_8115(
                new class_9694(2, 2, List.of(C, C, C, C)), null), RECIPE.method_8113(2, 2), RECIPE.method_8113(1, 3), RECIPE.method_31584()));
        assertEquals(RECIPE.method_8110(null), RECIPE.method_8116(grid, null));
    }

    @Test
    void recipeBookPlacesByTheRecipesOwnSize() {
        // Slots 1 to 9 run row by row after output 0, so 1, 2, 4, 5 is the top-left 2x2 block and
        // 5 is the centre.
        assertEquals(List.of(List.of(1, 2, 4, 5), List.of(5)), List.of(Main.place(RECIPE), Main.place(SMALL)));
    }
}
