package net.minecraft;

/** Stand-in for Minecraft's ShapedRecipe: only its size, for the recipe book. */
public abstract class class_1869 implements class_3955 {
    public abstract int method_8150();

    public abstract int method_8158();
}
