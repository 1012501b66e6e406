package net.minecraft;

/** Stand-in for Minecraft's RecipeEntry. */
public record class_8786<T extends class_1860<?>>(T comp_1933) {
}
