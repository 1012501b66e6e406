/*
 * As records, these stacks are equal when id and count match; Minecraft's ItemStack compares by
 * identity.
 */
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's ItemStack: an item id and a count. */
public record class_1799(String id, int count) {
    public static final class_1799 EMPTY = new class_1799("minecraft:air", 0);

    public static final Codec<class_1799> field_51397 = input -> {
        JsonObject stack = input.getAsJsonObject();
        return new class_1799(stack.get("id").getAsString(), stack.has("count") ? stack.get("count").getAsInt() : 1);
    };

    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437(class_9129::add, buffer -> (class_1799) buffer.poll());

    public class_1799 method_7972() {
        return new class_1799(this.id, this.count);
    }
}
