/*
 * Robolectric shadow for DexFile. Every instance ignores its file name and enumerates the fully
 * qualified names of all classes on the JVM class path. That list is built once, from class-path
 * directories and jars, and is then shared by all instances. The constructor and close() do
 * nothing, so any file name can be opened.
 */
package com.quaviren.dldp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * The host's part of reading the app's dex (Robolectric runs classes, not a dex): a dex file here
 * lists the classes of the JVM's class path, so ARouter's ClassUtils finds the route tables by
 * package as it does on a device.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Built on the first entries() call and kept for the rest of the JVM run; it is never rebuilt.
     */
    private static List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    /**
     * Synchronized so that concurrent first calls scan the class path only once and publish a
     * complete list.
     */
    private static synchronized List<String> classNames() {
        if (classNames == null) {
            List<String> names = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                Path root = Path.of(entry);
                try {
                    if (Files.isDirectory(root)) {
                        try (Stream<Path> files = Files.walk(root)) {
                            // Paths are made relative to the class-path root, so
                            // root/com/x/A.class reaches add as com/x/A.class.
                            files.map(f -> root.relativize(f).toString()).forEach(n -> add(names, n));
                        }
                    } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                        try (JarFile jar = new JarFile(entry)) {
                            jar.stream().forEach(e -> add(names, e.getName()));
                        }
                    }
                } catch (IOException e) {
                    // Any unreadable directory or jar aborts the whole scan; classNames stays
                    // null, so the next call scans again.
                    throw new UncheckedIOException(e);
                }
            }
            classNames = names;
        }
        return classNames;
    }

    private static void add(List<String> names, String file) {
        if (file.endsWith(".class")) {
            // Drops the 6-character ".class" suffix and turns both the platform separator and '/'
            // (used by jar entries) into dots, so "a/b/C$D.class" gives "a.b.C$D". Any non-class
            // entry is ignored.
            names.add(file.substring(0, file.length() - 6).replace(File.separatorChar, '.').replace('/', '.'));
        }
    }
}
