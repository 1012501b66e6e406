package net.fabricmc.api;

/** Stand-in for Fabric's marker of one-side code. */
public @interface Environment {
    EnvType value();
}
