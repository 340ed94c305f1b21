// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState;

    /**
     * The settings are ignored here, unlike the game's block.
     */
    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690 builder = new class_2689.class_2690();
        method_9515(builder);
        this.defaultState = new class_2680(this, builder.defaults);
    }

    protected void method_9515(class_2689.class_2690 builder) { }
    public class_2680 method_9564() { return defaultState; }
}
