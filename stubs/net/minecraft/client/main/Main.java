// Stand-in for Minecraft's client main: prints what block models render.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.model.*;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's main, this registers one class_2482 per line of args[0], runs the mod's
     * main and client entrypoints, and prints each later argument's particle and mesh.
     */
    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] fields = line.split(" ");
            class_2482 slab = class_2378.method_10230(class_2378.field_11146, new class_2960(fields[0]), new class_2482(new class_4970.class_2251()));
            class_310.method_1551().method_1541().models.put(slab, new SlabModel(fields));
        }
        for (String name : Launcher.entrypoints("main"))
            ((ModInitializer) Class.forName(name).newInstance()).onInitialize();
        for (String name : Launcher.entrypoints("client"))
            ((ClientModInitializer) Class.forName(name).newInstance()).onInitializeClient();
        List<ModelVariantProvider> providers = new ArrayList<>();
        ModelLoadingRegistry.PROVIDERS.forEach(factory -> providers.add(factory.apply(null)));
        for (int i = 1; i < args.length; i++) {
            String[] id = args[i].split("#");
            class_1091 modelId = new class_1091(new class_2960(id[0]), id[1]);
            System.out.println(args[i]);
            class_1100 unbaked = null;
            for (ModelVariantProvider provider : providers)
                if (unbaked == null)
                    unbaked = provider.loadModelVariant(modelId, null);
            if (unbaked == null) {
                System.out.println("  no model");
                continue;
            }
            // Bakes with a null loader, texture getter and settings, which the game always
            // supplies.
            class_1087 model = unbaked.method_4753(null, null, null, modelId);
            class_1058 particle = model.method_4711();
            System.out.println("  particle " + (particle == null ? "none" : particle.method_4598()));
            ((FabricBakedModel) model).emitBlockQuads(null, null, null, null, () -> mesh -> System.out.println("  " + mesh));
        }
    }

    /** A bottom slab: its top face, inside the block, answers the null face; UP has none. */
    private static class SlabModel implements class_1087 {
        private final String[] sprites;

        SlabModel(String[] fields) { this.sprites = fields; }
        public List<class_777> method_4707(class_2680 state, class_2350 face, Random random) {
            class_1058 sprite = face == class_2350.field_11036 ? null : sprite(face == null ? 1 : face == class_2350.field_11033 ? 2 : 3);
            return sprite == null ? Collections.emptyList() : Collections.singletonList(new class_777(sprite));
        }

        public class_1058 method_4711() { return sprite(3); }
        private class_1058 sprite(int field) { return sprites[field].equals("-") ? null : new class_1058(new class_2960(sprites[field])); }
    }
}
