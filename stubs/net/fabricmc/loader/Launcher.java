// Stand-in for Fabric Loader's launcher and its Mixin service.
package net.fabricmc.loader;

import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Launcher.class.getClassLoader();
    private static IMixinTransformer transformer;
    private static Map<String, Object> mod;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Reads only the one fabric.mod.json on the class path, while Fabric Loader discovers
        // every mod's.
        mod = new Gson().fromJson(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"), "UTF-8"), Map.class);
        MixinBootstrap.init();
        for (Object config : (List<?>) mod.get("mixins"))
            Mixins.addConfiguration((String) config);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        new Loader().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** The mod's classes for this entrypoint. */
    @SuppressWarnings("unchecked")
    public static List<String> entrypoints(String key) {
        // Entries are read only as plain class names, while Fabric also accepts objects with an
        // adapter and class::member references.
        return ((Map<String, List<String>>) mod.get("entrypoints")).get(key);
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return properties.containsKey(key) ? String.valueOf(properties.get(key)) : defaultValue; }

    /** Defines all but the JDK's and loader's classes itself, through Mixin. */
    private static class Loader extends ClassLoader {
        Loader() { super(PARENT); }

        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            Class<?> loaded = findLoadedClass(name);
            InputStream in = loaded != null || name.matches("(java|net\\.fabricmc\\.(api|loader))\\..*") ? null : getResourceAsStream(name.replace('.', '/') + ".class");
            if (in == null)
                return loaded != null ? loaded : super.loadClass(name, resolve);
            try {
                byte[] bytes = transformer.transformClassBytes(name, name, ByteStreams.toByteArray(in));
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
