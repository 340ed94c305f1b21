/*
 * Looks blocks and their default states up by id in the block registry. fetchDefaultState calls
 * method_9564 on whatever fetchBlock returns, so it throws when that is null.
 */
package dev.velrolor.full_slabs.util;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public class Helper {
    public static class_2248 fetchBlock(class_2960 id) {
        return class_2378.field_11146.method_10223(id);
    }

    public static class_2680 fetchDefaultState(class_2960 id) {
        return fetchBlock(id).method_9564();
    }
}
