package h;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import h.f.b.b;

/**
 * Stand-in for the HTTP library's cache set-up, which no registry serves: keeps the cache folder,
 * its size, the cache mode and the request keys that cache keys leave out.
 */
public final class e_2 {
    private static File cacheDir;
    private static long cacheSize;
    private static b cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long maxSize, b mode) {
        cacheDir = dir;
        cacheSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }
}
