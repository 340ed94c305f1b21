// Stand-in for Fabric API's ModelLoadingRegistry.
package net.fabricmc.fabric.api.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_3300;

public interface ModelLoadingRegistry {
    /**
     * Providers are only collected here, and Main applies them, not model loading.
     */
    List<Function<class_3300, ModelVariantProvider>> PROVIDERS = new ArrayList<>();
    ModelLoadingRegistry INSTANCE = PROVIDERS::add;

    void registerVariantProvider(Function<class_3300, ModelVariantProvider> provider);
}
