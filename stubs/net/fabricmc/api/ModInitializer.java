package net.fabricmc.api;

/** Stand-in for Fabric's main entrypoint. */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
