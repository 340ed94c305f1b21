/*
 * Gives access to a quad's sprite; the vertical slab model casts base-slab quads to it.
 */
package dev.velrolor.full_slabs.client.render.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;

@Environment(EnvType.CLIENT)
public interface IBakedQuad {
    class_1058 getSprite();
}
