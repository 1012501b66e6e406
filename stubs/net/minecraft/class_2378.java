package net.minecraft;

import java.util.HashMap;

/** Stand-in for Minecraft's Registry. */
public class class_2378<T> extends HashMap<class_2960, T> {
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A duplicate id overwrites the entry here; Minecraft's registry rejects it.
        registry.put(id, entry);
        return entry;
    }
}
