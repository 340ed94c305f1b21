// Stand-in for Minecraft's BlockRenderManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_776 {
    public final Map<class_2248, class_1087> models = new HashMap<>();

    /**
     * One model per block here, while the game's picks a model per state.
     */
    public class_1087 method_3349(class_2680 state) { return models.get(state.method_26204()); }
}
