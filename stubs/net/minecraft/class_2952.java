package net.minecraft;

import java.util.Iterator;

/** Stand-in for Minecraft's RecipeGridAligner. */
public interface class_2952<T> {
    /**
     * This is empty here; Minecraft's version walks the grid and calls method_12815 for each slot.
     */
    default void method_12816(int width, int height, int output, class_8786<?> recipe, Iterator<T> inputs, int maxAmount) {
    }

    void method_12815(T input, int slot, int amount, int gridX, int gridY);
}
