package net.minecraft;

/** Stand-in for Minecraft's Registries. */
public class class_7923 {
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>();
}
