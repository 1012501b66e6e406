package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient, whose game loop is not rebuilt. */
public class class_310 {
    public void method_1514() {
    }
}
