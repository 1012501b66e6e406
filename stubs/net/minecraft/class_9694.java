package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's CraftingRecipeInput: stacks row by row. */
public record class_9694(int width, int height, List<class_1799> stacks) {
}
