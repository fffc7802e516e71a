/*
 * Stand-in for the map SDK's disk cache setting (com.didi.map.common, not in the first commit): the
 * folder a cache keeps its files in and the most bytes it may hold there.
 */
package com.didi.map.common;

public class DiskCacheConfig {
    private final String path;
    private final long maxBytes;

    public DiskCacheConfig(String path, long maxBytes) {
        this.path = path;
        this.maxBytes = maxBytes;
    }

    public String getPath() {
        return path;
    }

    public long getMaxBytes() {
        return maxBytes;
    }
}
