/*
 * Fabric entry point whose startup hands off to ModRecipeSerializers when Fabric initializes the
 * mod.
 */
package se.galvarix.orecraftingrecipes;

import net.fabricmc.api.ModInitializer;

public class OreCraftingRecipes implements ModInitializer {
    public static final String MOD_ID = "orecraftingrecipes";

    @Override
    public void onInitialize() {
        ModRecipeSerializers.initialize();
    }
}
