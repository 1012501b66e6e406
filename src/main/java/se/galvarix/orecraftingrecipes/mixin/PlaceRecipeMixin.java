/*
 * Replaces class_2952's default method_12816 with a walk over a width-by-height slot grid. The
 * walk takes the recipe's real size from class_1869 or RotatableShapedRecipe, and otherwise uses
 * the full grid. Each used slot takes the next input and passes it to method_12815 with its slot
 * index, maxAmount, column and row. The walk stops as soon as the iterator is empty.
 */
package se.galvarix.orecraftingrecipes.mixin;

import java.util.Iterator;

import net.minecraft.class_1860;
import net.minecraft.class_1869;
import net.minecraft.class_2952;
import net.minecraft.class_3532;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import se.galvarix.orecraftingrecipes.RotatableShapedRecipe;

@Mixin(class_2952.class)
public interface PlaceRecipeMixin<T> {

    @Overwrite
    default void method_12816(
            int width,
            int height,
            int output,
            class_8786<?> recipe,
            Iterator<T> inputs,
            int maxAmount
    ) {
        int recipeWidth = width;
        int recipeHeight = height;

        class_1860<?> heldRecipe = recipe.comp_1933();
        if (heldRecipe instanceof class_1869 shapedRecipe) {
            recipeWidth = shapedRecipe.method_8150();
            recipeHeight = shapedRecipe.method_8158();
        } else if (heldRecipe instanceof RotatableShapedRecipe rotatableRecipe) {
            recipeWidth = rotatableRecipe.getWidth();
            recipeHeight = rotatableRecipe.getHeight();
        }

        int slotIndex = 0;

        for(int rowIndex = 0; rowIndex < height; ++rowIndex) {
            // The output slot shares this index sequence, so the counter steps over it.
            if (slotIndex == output) {
                ++slotIndex;
            }

            boolean isSmallerHeight = recipeHeight < height / 2.0F;
            int startRow = class_3532.method_15375(height / 2.0F - recipeHeight / 2.0F);
            // Skips at most one leading row per pass. For a 1-tall recipe in a 3-tall grid,
            // startRow is floor(1.5 - 0.5) = 1, so row 0 is skipped by adding width to slotIndex.
            if (isSmallerHeight && startRow > rowIndex) {
                slotIndex += width;
                ++rowIndex;
            }

            for(int slotInRow = 0; slotInRow < width; ++slotInRow) {
                if (!inputs.hasNext()) {
                    return;
                }

                // Centring applies only below half the grid width. A 1-wide recipe in 3 columns
                // gets startCol 1, while a 2-wide one stays in columns 0 and 1.
                boolean isSmallerWidth = recipeWidth < width / 2.0F;
                int startCol = class_3532.method_15375(width / 2.0F - recipeWidth / 2.0F);
                int maxCol = recipeWidth;
                boolean isCurrentSlotUsed = slotInRow < recipeWidth;
                if (isSmallerWidth) {
                    maxCol = startCol + recipeWidth;
                    isCurrentSlotUsed = startCol <= slotInRow && slotInRow < startCol + recipeWidth;
                }

                if (isCurrentSlotUsed) {
                    ((class_2952<T>) (Object) this).method_12815(inputs.next(), slotIndex, maxAmount, slotInRow, rowIndex);
                } else if (maxCol == slotInRow) {
                    // This is the first column past the recipe, so slotIndex jumps to the next
                    // row's start. The break skips the ++slotIndex below, so width 3 at column 2
                    // adds 1.
                    slotIndex += width - slotInRow;
                    break;
                }

                ++slotIndex;
            }
        }

    }
}
