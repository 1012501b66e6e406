/*
 * Holds the objects themselves rather than bytes, so stacks and recipes pass through without being
 * serialized.
 */
package net.minecraft;

import java.util.ArrayDeque;

/** Stand-in for Minecraft's RegistryByteBuf: values read back in the order written. */
public class class_9129 extends ArrayDeque<Object> {
    public void method_10814(String value) {
        this.add(value);
    }

    public String method_19772() {
        return (String) this.poll();
    }

    public void method_10817(Enum<?> value) {
        this.add(value);
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.cast(this.poll());
    }

    public void method_52964(boolean value) {
        this.add(value);
    }

    public boolean readBoolean() {
        return (Boolean) this.poll();
    }
}
