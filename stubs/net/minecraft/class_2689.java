// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2689 {
    public static class class_2690 {
        final Map<class_2754<?>, Object> defaults = new HashMap<>();

        /**
         * Only default values are kept here, while the game's builder creates every state
         * combination.
         */
        public class_2690 method_11667(class_2754<?>... properties) {
            for (class_2754<?> property : properties)
                defaults.put(property, property.values.get(0));
            return this;
        }
    }
}
