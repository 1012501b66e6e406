package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: no game loop. */
public class class_310 {
    public void method_1514() {
    }
}
