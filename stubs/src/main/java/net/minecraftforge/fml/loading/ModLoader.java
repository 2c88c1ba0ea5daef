// Stand-in of Forge's loading (mod discovery, the mod and game buses), for the stand-in game in stubs/.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    public static Path gameDir = Path.of("run");

    private static final List<Method> modBus = new ArrayList<>();
    private static final List<Method> gameBus = new ArrayList<>();
    private static final Map<String, String> modNames = new HashMap<>();

    public static Path configDir() {
        return gameDir.resolve("config");
    }

    // Finds the mods on the class path, registers their subscribers, constructs them and, on the
    // client, posts the client setup event.
    public static void load(Dist dist) {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        TreeSet<String> mods = new TreeSet<>();
        TreeSet<String> subscribers = new TreeSet<>();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                try (InputStream in = toml.openStream()) {
                    readModsToml(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                for (byte[] bytes : classFiles(toml)) {
                    ClassReader reader = new ClassReader(bytes);
                    List<String> annotations = annotations(reader);
                    String name = reader.getClassName().replace('/', '.');
                    if (annotations.contains(MOD))
                        mods.add(name);
                    if (annotations.contains(SUBSCRIBER))
                        subscribers.add(name);
                }
            }
            for (String name : subscribers)
                register(Class.forName(name, false, loader), dist);
            for (String name : mods)
                Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Forge posts several lifecycle events to the mod bus, such as common setup and
        // dedicated-server setup. This stub posts only client setup, and only on the client, so a
        // server run gets no setup event at all.
        if (dist == Dist.CLIENT)
            postModEvent(new FMLClientSetupEvent());
    }

    public static void postGameEvent(Object event) {
        post(gameBus, event);
    }

    public static void postModEvent(Object event) {
        post(modBus, event);
    }

    public static String getModName(String modId) {
        return modNames.get(modId);
    }

    /**
     * Unlike Forge's event bus, there are no priorities and no cancellation here. Every handler
     * whose parameter type accepts the event runs, in the order the handlers were added. An
     * exception from one handler stops the rest.
     */
    private static void post(List<Method> bus, Object event) {
        for (Method method : bus) {
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw unwrap(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // The handler's own exception, to be thrown by the caller; an Error is thrown here.
    private static RuntimeException unwrap(InvocationTargetException e) {
        if (e.getCause() instanceof Error error)
            throw error;
        return e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
    }

    private static void register(Class<?> type, Dist dist) {
        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
        if (!Arrays.asList(subscriber.value()).contains(dist))
            return;
        List<Method> bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus;
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1)
                bus.add(method);
        }
    }

    // Reads modId and displayName of each [[mods]] table.
    private static void readModsToml(String text) {
        String modId = null;
        String displayName = null;
        boolean inMods = false;
        // Forge reads mods.toml with a TOML parser, but here each trimmed line is split at its
        // first '=' and all double quotes are dropped. Multi-line strings, inline tables and
        // trailing comments are therefore not understood. The appended [end] header closes the
        // last table so that its entry is saved. A [[mods]] table without modId is dropped, and
        // one without displayName maps to null.
        for (String line : (text + "\n[end]").split("\n")) {
            line = line.trim();
            if (line.startsWith("[")) {
                if (inMods && modId != null)
                    modNames.put(modId, displayName);
                inMods = line.equals("[[mods]]");
                modId = null;
                displayName = null;
            } else if (inMods && line.contains("=")) {
                String key = line.substring(0, line.indexOf('=')).trim();
                String value = line.substring(line.indexOf('=') + 1).trim().replace("\"", "");
                if (key.equals("modId"))
                    modId = value;
                else if (key.equals("displayName"))
                    displayName = value;
            }
        }
    }

    // The class files of the directory or jar that holds the given META-INF/mods.toml.
    private static List<byte[]> classFiles(URL toml) throws IOException {
        List<byte[]> files = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) toml.openConnection();
            try (JarFile jar = new JarFile(Path.of(toUri(connection.getJarFileURL())).toFile())) {
                for (JarEntry entry : jar.stream().toList()) {
                    if (entry.getName().endsWith(".class") && !entry.getName().endsWith("module-info.class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            files.add(in.readAllBytes());
                        }
                    }
                }
            }
        } else {
            Path root = Path.of(toUri(toml)).getParent().getParent();
            try (Stream<Path> paths = Files.walk(root)) {
                for (Path path : paths.filter(p -> p.toString().endsWith(".class") && !p.endsWith("module-info.class")).toList())
                    files.add(Files.readAllBytes(path));
            }
        }
        return files;
    }

    private static URI toUri(URL url) {
        try {
            return url.toURI();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // The descriptors of the class's runtime-visible annotations, read without loading the class.
    private static List<String> annotations(ClassReader reader) {
        List<String> annotations = new ArrayList<>();
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                annotations.add(descriptor);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return annotations;
    }
}
