/*
 * Defines a block whose states combine an axis, limited to two of the three class_2351 values,
 * with a SlabState. It also keeps a tiltable flag that is fixed when the block is built.
 */
package dev.velrolor.full_slabs.block;

import dev.velrolor.full_slabs.block.enums.SlabState;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

/** A slab on its side; a tiltable one shows its top and bottom along its axis. */
public class VerticalSlabBlock extends class_2248 {
    public static final class_2754<class_2350.class_2351> AXIS = class_2754.method_11849("axis", class_2350.class_2351.class, class_2350.class_2351.field_11048, class_2350.class_2351.field_11051);
    public static final class_2754<SlabState> STATE = class_2754.method_11850("state", SlabState.class);

    public final boolean tiltable;

    public VerticalSlabBlock(class_4970.class_2251 settings, boolean tiltable) {
        super(settings);
        this.tiltable = tiltable;
    }

    @Override
    protected void method_9515(class_2689.class_2690 builder) {
        // The superclass constructor calls this before tiltable is assigned, so the method must
        // not read tiltable.
        builder.method_11667(AXIS, STATE);
    }
}
