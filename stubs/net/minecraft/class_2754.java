// Stand-in for Minecraft's EnumProperty.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2754<T extends Enum<T>> {
    final List<T> values;

    private class_2754(List<T> values) { this.values = values; }
    /**
     * The name is dropped here, while the game's property keeps it.
     */
    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) { return new class_2754<>(Arrays.asList(type.getEnumConstants())); }
    @SafeVarargs
    public static <T extends Enum<T>> class_2754<T> method_11849(String name, Class<T> type, T... values) { return new class_2754<>(Arrays.asList(values)); }
}
