package net.minecraft.server;

/** Stand-in for Minecraft's MinecraftServer, which loads no world. */
public class MinecraftServer {
    public void method_3735() {
    }
}
