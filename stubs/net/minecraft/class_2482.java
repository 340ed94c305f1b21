// Stand-in for Minecraft's SlabBlock.
package net.minecraft;

public class class_2482 extends class_2248 {
    /**
     * Only type is added here; the game's slab also has a waterlogged property.
     */
    public static final class_2754<class_2771> field_11501 = class_2754.method_11850("type", class_2771.class);

    public class_2482(class_4970.class_2251 settings) { super(settings); }
    protected void method_9515(class_2689.class_2690 builder) { builder.method_11667(field_11501); }
}
