/*
 * Builds a vertical slab block from each slab block in the block registry when the mod starts, and
 * registers it under this mod's namespace. Each new block takes the slab's settings. Only the
 * slabs listed in TILTABLE become tiltable.
 */
package dev.velrolor.full_slabs;

import com.google.common.collect.Lists;

import dev.velrolor.full_slabs.block.VerticalSlabBlock;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

public class FullSlabs implements ModInitializer {
    public static final String MOD_ID = "full_slabs";
    /** Slabs whose top and bottom differ from their side; no other slab is tiltable. */
    private static final List<String> TILTABLE = Arrays.asList("minecraft:sandstone_slab", "minecraft:red_sandstone_slab", "minecraft:quartz_slab");

    /** minecraft:stone_slab gets full_slabs:minecraft_stone_slab_vertical, as VerticalSlabModel parses it. */
    @Override
    public void onInitialize() {
        // The loop walks a copy of the registry because it registers new blocks into that same
        // registry. The added VerticalSlabBlocks extend class_2248, not class_2482, so the filter
        // below would skip them anyway.
        for (class_2248 block : Lists.newArrayList(class_2378.field_11146)) {
            if (!(block instanceof class_2482))
                continue;
            class_2960 id = class_2378.field_11146.method_10221(block);
            class_2960 verticalId = new class_2960(MOD_ID, id.method_12836() + "_" + id.method_12832() + "_vertical");
            class_2378.method_10230(class_2378.field_11146, verticalId, new VerticalSlabBlock(class_4970.class_2251.method_9630(block), TILTABLE.contains(id.toString())));
        }
    }
}
