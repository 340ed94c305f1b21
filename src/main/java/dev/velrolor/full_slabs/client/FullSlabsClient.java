/*
 * Registers a client variant provider that builds a VerticalSlabModel for every model id in this
 * mod's namespace whose path ends in _vertical. For every other id it returns null, so those
 * models load as usual.
 */
package dev.velrolor.full_slabs.client;

import dev.velrolor.full_slabs.FullSlabs;
import dev.velrolor.full_slabs.client.render.model.VerticalSlabModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;

@Environment(EnvType.CLIENT)
public class FullSlabsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLoadingRegistry.INSTANCE.registerVariantProvider(resourceManager -> (modelId, context) ->
                modelId.method_12836().equals(FullSlabs.MOD_ID) && modelId.method_12832().endsWith("_vertical") ? new VerticalSlabModel(modelId) : null);
    }
}
