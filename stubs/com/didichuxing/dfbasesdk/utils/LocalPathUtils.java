/*
 * Stand-in for the face SDK base library's LocalPathUtils: where a product's local model files
 * lie, per mode, as a comma separated list of paths registered by the model download.
 */
package com.didichuxing.dfbasesdk.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalPathUtils {
    private static final Map<String, String> PATHS = new ConcurrentHashMap<>();

    private LocalPathUtils() {
    }

    public static void putLocalPaths(String productId, String mode, String paths) {
        PATHS.put(productId + "/" + mode, paths);
    }

    public static String getLocalPaths(String productId, String mode) {
        String paths = PATHS.get(productId + "/" + mode);
        return paths == null ? "" : paths;
    }

    /** The path key of the product with the suffix. */
    public static String resolvePath(String productId, String suffix) {
        return productId + (suffix == null ? "" : suffix);
    }
}
