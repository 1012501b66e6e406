package net.fabricmc.api;

/** Stand-in for Fabric's game sides. */
public enum EnvType {
    CLIENT
}
