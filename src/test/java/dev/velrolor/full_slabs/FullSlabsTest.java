/*
 * Runs Launcher once with a slab file and seven model ids and keeps everything printed. Each test
 * checks that one expected model block appears in that text. A block is a model id followed by its
 * particle and mesh lines, and start folds these into one line joined by |.
 */
package dev.velrolor.full_slabs;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the game once: Mixin is global to the JVM. */
public class FullSlabsTest {
    private static final String V = "full_slabs:minecraft_";
    /**
     * A printed quad line '  up 0.0,0.0,1.0,1.0 0.0 minecraft:side 21 -1,-1,-1,-1' ends up as '|up
     * full side 21'. The ' minecraft:' replacement needs its leading space, so ids at the start of
     * a line keep their namespace.
     */
    private static String printed;

    @BeforeClass
    public static void start() throws Exception {
        Path slabs = Files.createTempFile("slabs", ".txt");
        // Each line holds an id, then the sprites that Main's SlabModel uses for the null face,
        // for DOWN and for all other faces. The '-' leaves broken_slab without a DOWN sprite.
        Files.write(slabs, Arrays.asList("minecraft:broken_slab t - s", "minecraft:sandstone_slab top bottom side", "minecraft:stone_slab t b s"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        try {
            // Each argument after the slab file is a model id that Main prints. The last two fail
            // the provider's filter, one by namespace and one by suffix.
            Launcher.main(new String[] {slabs.toString(), V + "broken_slab_vertical#axis=x,state=double", V + "sandstone_slab_vertical#axis=x,state=double",
                    V + "stone_slab_vertical#axis=z,state=double", V + "sandstone_slab_vertical#axis=x,state=positive",
                    V + "sandstone_slab_vertical#axis=z,state=negative", "minecraft:stone_slab#type=bottom", "full_slabs:stone_slab#axis=x,state=double"});
        } finally {
            System.setOut(console);
        }
        // Sprites are all minecraft's, colours all -1; "full" is a whole face at depth 0.
        printed = out.toString().replace("\n  ", "|").replace(" minecraft:", " ").replace(" -1,-1,-1,-1", "").replace(" 0.0,0.0,1.0,1.0 0.0 ", " full ");
    }

    private static void assertPrinted(String model) {
        // The trailing \n ties the match to the end of a block, so an extra quad makes the check
        // fail. The whole output serves as the failure message.
        assertTrue(printed, printed.contains(model + "\n"));
    }

    @Test
    public void doubleSlabTurnsTopAndBottomOntoItsAxisOnlyWhenTiltable() {
        assertPrinted("sandstone_slab_vertical#axis=x,state=double|particle side|mesh 6 quads"
                + "|up full side 21|down full side 21|east full top 4|west full bottom 4|north full side 13|south full side 21");
        // Stone is not tiltable, so t and b stay on up and down even on axis z.
        assertPrinted("stone_slab_vertical#axis=z,state=double|particle s|mesh 6 quads"
                + "|up full t 4|down full b 4|north full s 4|east full s 4|south full s 4|west full s 4");
    }

    @Test
    public void halfSlabFillsOneHalfOfItsAxis() {
        assertPrinted("sandstone_slab_vertical#axis=x,state=positive|particle side|mesh 6 quads|west 0.0,0.0,1.0,1.0 0.5 bottom 4|east full top 4"
                + "|south 0.5,0.0,1.0,1.0 0.0 side 21|up 0.5,0.0,1.0,1.0 0.0 side 21|down 0.5,0.0,1.0,1.0 0.0 side 21|north 0.0,0.0,0.5,1.0 0.0 side 13");
        assertPrinted("sandstone_slab_vertical#axis=z,state=negative|particle side|mesh 6 quads|north full bottom 4|south 0.0,0.0,1.0,1.0 0.5 top 4"
                + "|east 0.5,0.0,1.0,1.0 0.0 side 7|west 0.0,0.0,0.5,1.0 0.0 side 21|up 0.0,0.5,1.0,1.0 0.0 side 6|down 0.0,0.0,1.0,0.5 0.0 side 4");
    }

    @Test
    public void baseSlabMissingAFaceGivesAnEmptyMeshAndNoParticle() {
        assertPrinted("broken_slab_vertical#axis=x,state=double|particle none|mesh 0 quads");
    }

    @Test
    public void providerAnswersOnlyTheModsVerticalSlabs() {
        assertPrinted("minecraft:stone_slab#type=bottom|no model");
        assertPrinted("full_slabs:stone_slab#axis=x,state=double|no model");
    }
}
