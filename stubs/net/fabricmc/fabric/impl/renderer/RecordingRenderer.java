// Stand-in for Fabric API's renderer: a mesh is the text of its quads.
package net.fabricmc.fabric.impl.renderer;

import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.mesh.*;
import net.minecraft.class_1058;
import net.minecraft.class_2350;

/**
 * Here a mesh is only the text of its quads' calls: spriteIndex is ignored and no vertex data is
 * kept.
 */
public class RecordingRenderer implements Renderer, MeshBuilder, QuadEmitter, Mesh {
    private String quad = "";
    private String quads = "";
    private int count;

    public MeshBuilder meshBuilder() { return new RecordingRenderer(); }
    public QuadEmitter getEmitter() { return this; }
    public Mesh build() { return this; }
    public QuadEmitter square(class_2350 face, float left, float bottom, float right, float top, float depth) { return add(face + " " + left + "," + bottom + "," + right + "," + top + " " + depth); }
    public QuadEmitter spriteBake(int spriteIndex, class_1058 sprite, int bakeFlags) { return add(" " + sprite.method_4598() + " " + bakeFlags); }
    public QuadEmitter spriteColor(int spriteIndex, int c0, int c1, int c2, int c3) { return add(" " + c0 + "," + c1 + "," + c2 + "," + c3); }
    public String toString() { return "mesh " + count + " quads" + quads; }

    public QuadEmitter emit() {
        quads += "\n  " + quad;
        quad = "";
        count++;
        return this;
    }

    private QuadEmitter add(String part) {
        quad += part;
        return this;
    }
}
