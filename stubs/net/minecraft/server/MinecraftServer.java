package net.minecraft.server;

/** Stand-in for Minecraft's MinecraftServer: no world. */
public class MinecraftServer {
    public void method_3735() {
    }
}
