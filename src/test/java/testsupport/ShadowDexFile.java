/*
 * Robolectric shadow for DexFile, so that ARouter's scan of the installed package finds its
 * generated route classes on the test class path. The constructor and close do nothing. entries()
 * searches the class path again on every call and returns, as dotted class names, every .class
 * file under the routes package in each class path folder on disk.
 */
package testsupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * The phone's part that ARouter reads to find its route classes: the installed package's dex
 * files. Here they are the class path's folders that hold ARouter's routes package.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Slash-separated, as class loader resource names are; its length is also cut off each found
     * url to get the class path root.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * The file name is ignored, so every instance lists the same classes.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(ROUTES))) {
            // Only folders can be walked, so routes packages inside jars are skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            // Example: /build/classes/com/alibaba/android/arouter/routes gives the root
            // /build/classes/.
            Path root = Paths.get(url.getPath().substring(0, url.getPath().length() - ROUTES.length()));
            try (Stream<Path> files = Files.walk(root.resolve(ROUTES))) {
                // Example: com/alibaba/android/arouter/routes/X.class loses its 6-character
                // ".class" and becomes com.alibaba.android.arouter.routes.X.
                files.map(p -> root.relativize(p).toString())
                        .filter(p -> p.endsWith(".class"))
                        .forEach(p -> names.add(p.substring(0, p.length() - 6).replace(File.separatorChar, '.')));
            }
        }
        // A class found in two folders is listed twice.
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
