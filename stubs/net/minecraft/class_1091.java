// Stand-in for Minecraft's ModelIdentifier.
package net.minecraft;

public class class_1091 extends class_2960 {
    private final String variant;

    /**
     * equals and toString here leave out the variant, unlike the game's class.
     */
    public class_1091(class_2960 id, String variant) {
        super(id.method_12836(), id.method_12832());
        this.variant = variant;
    }

    public String method_4740() { return variant; }
}
