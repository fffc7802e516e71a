package com.didi.map.core.download;

/**
 * Persists or removes map data by url, called on the write thread.
 */
public interface MapDataWriter {

    void remove(String url);

    void delete(String url);

    /**
     * Store the data for the url
     */
    void save(String url, byte[] bytesData);
}
