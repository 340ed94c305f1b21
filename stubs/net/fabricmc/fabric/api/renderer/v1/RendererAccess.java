// Stand-in for Fabric API's RendererAccess.
package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.impl.renderer.RecordingRenderer;

public interface RendererAccess {
    /**
     * Each call here gives a new RecordingRenderer, not one registered renderer.
     */
    RendererAccess INSTANCE = RecordingRenderer::new;

    Renderer getRenderer();
}
