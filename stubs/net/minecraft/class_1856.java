package net.minecraft;

/** Stand-in for Minecraft's Ingredient: one item, or empty for a blank slot. */
public record class_1856(class_1799 stack) {
    public static final class_1856 EMPTY = new class_1856(class_1799.EMPTY);

    public boolean method_8103() {
        return this.stack.count() <= 0;
    }

    public class_1799[] method_8105() {
        return this.method_8103() ? new class_1799[0] : new class_1799[] {this.stack};
    }

    public boolean test(class_1799 stack) {
        return this.stack.id().equals(stack.id());
    }
}
