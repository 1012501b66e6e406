package net.minecraft;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's main, run behind the loader stand-in. */
public class Main {
    /** As a data pack is read: by the serializer of its "type". */
    public static class_3955 load(JsonObject json) {
        // A type without a namespace throws here, whereas Minecraft's identifier parsing defaults
        // the namespace to minecraft.
        String[] type = json.get("type").getAsString().split(":");
        return (class_3955) class_7923.field_41189.get(class_2960.method_60655(type[0], type[1])).method_53736().decode(json);
    }

    @SuppressWarnings("unchecked")
    public static class_3955 sync(class_3955 recipe) {
        var codec = (class_9139<class_9129, class_3955>) recipe.method_8119().method_56104();
        class_9129 buffer = new class_9129();
        codec.encode(buffer, recipe);
        return codec.decode(buffer);
    }

    /** The recipe book's slots in a 3x3 crafting table whose output slot is 0. */
    public static List<Integer> place(class_3955 recipe) {
        List<Integer> slots = new ArrayList<>();
        ((class_2952<class_1856>) (input, slot, amount, gridX, gridY) -> slots.add(slot)).method_12816(3, 3, 0, new class_8786<>(recipe), recipe.method_8117().iterator(), 1);
        return slots;
    }

    /**
     * Unlike Minecraft's main, this one takes a recipe file path followed by one argument per grid
     * row, with the items separated by commas.
     */
    public static void main(String[] args) throws Exception {
        new class_310().method_1514();
        new MinecraftServer().method_3735();
        class_3955 recipe = sync(load(JsonParser.parseReader(new FileReader(args[0])).getAsJsonObject()));
        System.out.println("group \"" + recipe.method_8112() + "\" " + recipe.method_45441() + " "
                + recipe.method_8117().stream().map(ingredient -> ingredient.stack().id()).toList() + " -> "
                + recipe.method_8110(null) + " show_notification " + recipe.method_49188());
        List<class_1799> stacks = Arrays.stream(args, 1, args.length).flatMap(row -> Arrays.stream(row.split(","))).map(id -> new class_1799(id, 1)).toList();
        class_9694 grid = new class_9694(stacks.size() / (args.length - 1), args.length - 1, stacks);
        System.out.println(recipe.method_8115(grid, null) ? "crafts " + recipe.method_8116(grid, null) : "crafts nothing");
        System.out.println("slots " + place(recipe));
    }
}
