package net.minecraft;

/** Stand-in for Minecraft's Recipe. */
public interface class_1860<T> {
    boolean method_8115(T input, class_1937 world);

    class_1799 method_8116(T input, class_7225.class_7874 registries);

    boolean method_8113(int width, int height);

    class_1799 method_8110(class_7225.class_7874 registries);

    class_2371<class_1856> method_8117();

    class_1865<?> method_8119();

    /**
     * These are abstract here, without Minecraft's defaults of an empty group and a notification
     * shown.
     */
    String method_8112();

    boolean method_49188();

    boolean method_31584();
}
