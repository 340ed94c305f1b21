// Stand-in for Fabric API's QuadEmitter.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.minecraft.class_1058;
import net.minecraft.class_2350;

public interface QuadEmitter {
    QuadEmitter square(class_2350 face, float left, float bottom, float right, float top, float depth);

    QuadEmitter spriteBake(int spriteIndex, class_1058 sprite, int bakeFlags);

    QuadEmitter spriteColor(int spriteIndex, int c0, int c1, int c2, int c3);

    QuadEmitter emit();
}
