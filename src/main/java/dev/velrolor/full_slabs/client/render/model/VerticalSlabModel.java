/*
 * Builds a vertical slab's block model from the sprites of a base slab model, using the Fabric
 * renderer API. The constructor derives the base block from the model id path and the axis and
 * slab state from its variant values, and the object serves as both unbaked and baked model. The
 * mesh is built once, lazily, by whichever of the particle getter or emitBlockQuads runs first,
 * and createMesh also sets the particle sprite. The same mesh is sent for every position.
 */
package dev.velrolor.full_slabs.client.render.model;

import com.mojang.datafixers.util.Pair;

import dev.velrolor.full_slabs.block.VerticalSlabBlock;
import dev.velrolor.full_slabs.block.enums.SlabState;
import dev.velrolor.full_slabs.util.Helper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_1100;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_776;
import net.minecraft.class_777;
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class VerticalSlabModel implements FabricBakedModel, class_1087, class_1100 {
    private final class_2482 base;
    /**
     * State of the block being modelled, with axis and slab state taken from the variant;
     * createMesh reads axis, slab state and tiltable from it.
     */
    private final class_2680 cachedState;
    /**
     * Both stay null until createMesh runs.
     */
    private class_1058 particle;
    private Mesh mesh;

    /**
     * The path must contain an underscore and end in _vertical: text before the first underscore
     * becomes the base namespace and the rest minus the suffix its path, so ns_oak_slab_vertical
     * gives ns:oak_slab.
     */
    public VerticalSlabModel(class_1091 id) {
        String path = id.method_12832();
        int split = path.indexOf('_');
        class_2960 baseId = new class_2960(path.substring(0, split), path.substring(split + 1, path.length() - "_vertical".length()));
        this.base = (class_2482) Helper.fetchBlock(baseId);
        // Only each entry's value after '=' is read, so keys are ignored and every entry needs an
        // '='; unknown values change nothing, a later value overrides an earlier one, and the
        // defaults are field_11048 and DOUBLE.
        String[] variants = id.method_4740().split(",");
        class_2350.class_2351 axis = class_2350.class_2351.field_11048;
        SlabState state = SlabState.DOUBLE;
        for (String s : variants) {
            String[] kv = s.split("=");
            switch (kv[1]) {
                case "positive":
                    state = SlabState.POSITIVE;
                    break;
                case "negative":
                    state = SlabState.NEGATIVE;
                    break;
                case "double":
                    state = SlabState.DOUBLE;
                    break;
                case "x":
                    axis = class_2350.class_2351.field_11048;
                    break;
                case "z":
                    axis = class_2350.class_2351.field_11051;
                    break;
            }
        }
        // The full id, not baseId, names the block whose state is fetched.
        this.cachedState = Helper.fetchDefaultState(new class_2960(id.method_12836(), id.method_12832())).method_11657(VerticalSlabBlock.AXIS, axis).method_11657(VerticalSlabBlock.STATE, state);
    }

    /**
     * Returns Fabric bake flags: 4 is UV lock, the low two bits rotate in quarter turns, and 8 and
     * 16 flip U and V. Non-tiltable blocks get 4; on axis field_11048 face field_11043 gets 5|8 =
     * 13 and any other 5|16 = 21; otherwise field_11033 gives 4, field_11036 6, field_11034 7 and
     * the rest 21.
     */
    private static int getUV(class_2680 state, class_2350 dir, class_2350.class_2351 axis) {
        VerticalSlabBlock block = (VerticalSlabBlock) state.method_26204();
        if (!block.tiltable)
            return 4;
        if (axis == class_2350.class_2351.field_11048)
            return 5 | (dir == class_2350.field_11043 ? 8 : 16);
        switch (dir) {
            case field_11033:
                return 4;
            case field_11036:
                return 6;
            case field_11034:
                return 7;
        }
        return 21;
    }

    /**
     * Bakes the sprite into texture 0, sets all four vertex colors to -1 so the sprite is not
     * tinted, and emits the quad, leaving the emitter ready for the next one.
     */
    private static QuadEmitter finalize(QuadEmitter emitter, class_1058 sprite, int bakeFlags) {
        return emitter.spriteBake(0, sprite, bakeFlags).spriteColor(0, -1, -1, -1, -1).emit();
    }

    /**
     * Coordinates span 0 to 1 across the face as seen from outside; depth moves the quad inward,
     * so 0.5 puts it mid-block where a half slab's inner face lies.
     */
    private static QuadEmitter fullSquare(QuadEmitter emitter, class_2350 dir, float depth) {
        return emitter.square(dir, 0, 0, 1, 1, depth);
    }

    /**
     * Half squares sit at depth 0; left and right are as each face is viewed, so opposite faces
     * need opposite halves to cover the same half of the block.
     */
    private static QuadEmitter leftSquare(QuadEmitter emitter, class_2350 dir) {
        return emitter.square(dir, 0, 0, 0.5F, 1, 0);
    }

    private static QuadEmitter rightSquare(QuadEmitter emitter, class_2350 dir) {
        return emitter.square(dir, 0.5F, 0, 1, 1, 0);
    }

    private static QuadEmitter topSquare(QuadEmitter emitter, class_2350 dir) {
        return emitter.square(dir, 0, 0.5F, 1, 1, 0);
    }

    private static QuadEmitter bottomSquare(QuadEmitter emitter, class_2350 dir) {
        return emitter.square(dir, 0, 0, 1, 0.5F, 0);
    }

    /**
     * No model or texture dependencies are declared; sprites are looked up from the base model
     * when the mesh is built.
     */
    public Collection<class_2960> method_4755() {
        return Collections.emptyList();
    }

    public Collection<class_4730> method_4754(Function<class_2960, class_1100> function, Set<Pair<String, String>> set) {
        return Collections.emptyList();
    }

    @Nullable
    public class_1087 method_4753(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId) {
        return this;
    }

    @Override
    public List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 face, Random random) {
        return null;
    }

    public boolean method_4708() {
        return true;
    }

    public boolean method_4712() {
        return false;
    }

    public boolean method_24304() {
        return false;
    }

    public boolean method_4713() {
        return false;
    }

    /**
     * Forces the build because particle is only assigned inside createMesh; it stays null if the
     * build fails before the side sprite is read.
     */
    public class_1058 method_4711() {
        if (this.mesh == null) this.mesh = createMesh();
        return this.particle;
    }

    public class_809 method_4709() {
        return null;
    }

    public class_806 method_4710() {
        return null;
    }

    /**
     * False makes Fabric call emitBlockQuads rather than read quad lists.
     */
    public boolean isVanillaAdapter() {
        return false;
    }

    /**
     * View, state and position are ignored; the single cached mesh is fixed by cachedState at
     * construction.
     */
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<Random> supplier, RenderContext renderContext) {
        if (this.mesh == null) this.mesh = createMesh();
        renderContext.meshConsumer().accept(this.mesh);
    }

    public void emitItemQuads(class_1799 stack, Supplier<Random> supplier, RenderContext renderContext) {
    }

    /**
     * Exceptions inside the try are printed and swallowed, and build() then returns the quads
     * emitted so far, so a failed lookup gives a partial or empty mesh.
     */
    private Mesh createMesh() {
        Renderer renderer = RendererAccess.INSTANCE.getRenderer();
        MeshBuilder builder = renderer.meshBuilder();
        try {
            class_776 blockModels = class_310.method_1551().method_1541();
            class_2680 baseState = this.base.method_9564().method_11657(class_2482.field_11501, class_2771.field_12681);
            class_1087 baseModel = blockModels.method_3349(baseState);

            QuadEmitter emitter = builder.getEmitter();
            SlabState state = cachedState.method_11654(VerticalSlabBlock.STATE);
            class_2350.class_2351 axis = cachedState.method_11654(VerticalSlabBlock.AXIS);
            // Each sprite comes from the first quad of a list: the face-less list for baseUp,
            // field_11033 for baseDown, field_11043 for baseSide; an empty list or a quad not
            // implementing IBakedQuad throws into the catch.
            class_1058 baseUp = ((IBakedQuad) baseModel.method_4707(baseState, null, null).get(0)).getSprite();
            class_1058 baseDown = ((IBakedQuad) baseModel.method_4707(baseState, class_2350.field_11033, null).get(0)).getSprite();
            class_1058 baseSide = ((IBakedQuad) baseModel.method_4707(baseState, class_2350.field_11043, null).get(0)).getSprite();
            this.particle = baseSide;

            boolean tiltable = ((VerticalSlabBlock) this.cachedState.method_26204()).tiltable;

            // Every branch emits six quads, one per face; half states put one full face at depth
            // 0.5 as the inner face and halve the four faces around it.
            if (state == SlabState.DOUBLE) {
                if (tiltable) {
                    // Tilted, baseUp and baseDown with UV lock only go on field_11034 and
                    // field_11039 for axis field_11048 or on field_11035 and field_11043 for
                    // field_11051, and the other four faces use the side sprite turned by getUV.
                    boolean x = axis == class_2350.class_2351.field_11048;
                    boolean z = axis == class_2350.class_2351.field_11051;
                    finalize(fullSquare(emitter, class_2350.field_11036, 0.0F), baseSide, getUV(this.cachedState, class_2350.field_11036, axis));
                    finalize(fullSquare(emitter, class_2350.field_11033, 0.0F), baseSide, getUV(this.cachedState, class_2350.field_11033, axis));
                    finalize(fullSquare(emitter, class_2350.field_11034, 0.0F), x ? baseUp : baseSide, x ? 4 : getUV(this.cachedState, class_2350.field_11034, axis));
                    finalize(fullSquare(emitter, class_2350.field_11039, 0.0F), x ? baseDown : baseSide, x ? 4 : getUV(this.cachedState, class_2350.field_11039, axis));
                    finalize(fullSquare(emitter, class_2350.field_11043, 0.0F), z ? baseDown : baseSide, z ? 4 : getUV(this.cachedState, class_2350.field_11043, axis));
                    finalize(fullSquare(emitter, class_2350.field_11035, 0.0F), z ? baseUp : baseSide, z ? 4 : getUV(this.cachedState, class_2350.field_11035, axis));
                } else {
                    // Untilted, baseUp and baseDown go on field_11036 and field_11033 and the side
                    // sprite on the other four faces.
                    finalize(fullSquare(emitter, class_2350.field_11036, 0.0F), baseUp, 4);
                    finalize(fullSquare(emitter, class_2350.field_11033, 0.0F), baseDown, 4);
                    finalize(fullSquare(emitter, class_2350.field_11043, 0.0F), baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11034, 0.0F), baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11035, 0.0F), baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11039, 0.0F), baseSide, 4);
                }
            } else if (state == SlabState.POSITIVE) {
                // Here the field_11039 quad at depth 0.5 is the inner face, so the solid half lies
                // toward field_11034; tilting puts baseDown and baseUp on those two quads and the
                // side sprite on the field_11036 and field_11033 halves.
                if (axis == class_2350.class_2351.field_11048) {
                    finalize(fullSquare(emitter, class_2350.field_11039, 0.5F), tiltable ? baseDown : baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11034, 0.0F), tiltable ? baseUp : baseSide, 4);
                    finalize(rightSquare(emitter, class_2350.field_11035), baseSide, getUV(this.cachedState, class_2350.field_11035, axis));
                    finalize(rightSquare(emitter, class_2350.field_11036), tiltable ? baseSide : baseUp, getUV(this.cachedState, class_2350.field_11036, axis));
                    finalize(rightSquare(emitter, class_2350.field_11033), tiltable ? baseSide : baseDown, getUV(this.cachedState, class_2350.field_11033, axis));
                    finalize(leftSquare(emitter, class_2350.field_11043), baseSide, getUV(this.cachedState, class_2350.field_11043, axis));
                } else {
                    finalize(fullSquare(emitter, class_2350.field_11043, 0.5F), tiltable ? baseDown : baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11035, 0.0F), tiltable ? baseUp : baseSide, 4);
                    finalize(leftSquare(emitter, class_2350.field_11034), baseSide, getUV(this.cachedState, class_2350.field_11034, axis));
                    finalize(rightSquare(emitter, class_2350.field_11039), baseSide, getUV(this.cachedState, class_2350.field_11039, axis));
                    finalize(bottomSquare(emitter, class_2350.field_11036), tiltable ? baseSide : baseUp, getUV(this.cachedState, class_2350.field_11036, axis));
                    finalize(topSquare(emitter, class_2350.field_11033), tiltable ? baseSide : baseDown, getUV(this.cachedState, class_2350.field_11033, axis));
                }
            } else {
                // NEGATIVE mirrors POSITIVE: the depth-0.5 quad moves to field_11034 or
                // field_11035 and every half square flips to the opposite half.
                if (axis == class_2350.class_2351.field_11048) {
                    finalize(fullSquare(emitter, class_2350.field_11039, 0.0F), tiltable ? baseDown : baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11034, 0.5F), tiltable ? baseUp : baseSide, 4);
                    finalize(leftSquare(emitter, class_2350.field_11035), baseSide, getUV(this.cachedState, class_2350.field_11035, axis));
                    finalize(leftSquare(emitter, class_2350.field_11036), tiltable ? baseSide : baseUp, getUV(this.cachedState, class_2350.field_11036, axis));
                    finalize(leftSquare(emitter, class_2350.field_11033), tiltable ? baseSide : baseDown, getUV(this.cachedState, class_2350.field_11033, axis));
                    finalize(rightSquare(emitter, class_2350.field_11043), baseSide, getUV(this.cachedState, class_2350.field_11043, axis));
                } else {
                    finalize(fullSquare(emitter, class_2350.field_11043, 0.0F), tiltable ? baseDown : baseSide, 4);
                    finalize(fullSquare(emitter, class_2350.field_11035, 0.5F), tiltable ? baseUp : baseSide, 4);
                    finalize(rightSquare(emitter, class_2350.field_11034), baseSide, getUV(this.cachedState, class_2350.field_11034, axis));
                    finalize(leftSquare(emitter, class_2350.field_11039), baseSide, getUV(this.cachedState, class_2350.field_11039, axis));
                    finalize(topSquare(emitter, class_2350.field_11036), tiltable ? baseSide : baseUp, getUV(this.cachedState, class_2350.field_11036, axis));
                    finalize(bottomSquare(emitter, class_2350.field_11033), tiltable ? baseSide : baseDown, getUV(this.cachedState, class_2350.field_11033, axis));
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return builder.build();
    }
}
