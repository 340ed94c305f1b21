/*
 * Mixes IBakedQuad into class_777, so any quad can be cast to it and its protected field_4176 read
 * through getSprite. @Shadow binds the field to the target's own field.
 */
package dev.velrolor.full_slabs.mixin;

import dev.velrolor.full_slabs.client.render.model.IBakedQuad;

import net.minecraft.class_1058;
import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_777.class)
public abstract class BakedQuadMixin implements IBakedQuad {
    @Shadow
    @Final
    protected class_1058 field_4176;

    @Override
    public class_1058 getSprite() {
        return this.field_4176;
    }
}
