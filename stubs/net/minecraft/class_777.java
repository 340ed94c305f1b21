// Stand-in for Minecraft's BakedQuad.
package net.minecraft;

public class class_777 {
    protected final class_1058 field_4176;

    public class_777(class_1058 sprite) { this.field_4176 = sprite; }
}
