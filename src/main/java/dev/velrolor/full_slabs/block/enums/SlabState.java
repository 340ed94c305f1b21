/*
 * Gives each fill state its lowercase name, which is the form used in variant strings such as
 * state=double.
 */
package dev.velrolor.full_slabs.block.enums;

import java.util.Locale;

import net.minecraft.class_3542;

/** The half of the block a vertical slab fills, or both. */
public enum SlabState implements class_3542 {
    POSITIVE,
    NEGATIVE,
    DOUBLE;

    @Override
    public String method_15434() {
        return name().toLowerCase(Locale.ROOT);
    }
}
