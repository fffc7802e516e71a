package com.didi.map.core.download;

/**
 * Source of raw map data, called on download pool threads.
 */
public interface MapDataSource {

    /**
     * Load map data from the url
     */
    byte[] load(String url);

    /**
     * Load map data from the url with the given request data
     */
    byte[] loadWith(String url, byte[] old);
}
