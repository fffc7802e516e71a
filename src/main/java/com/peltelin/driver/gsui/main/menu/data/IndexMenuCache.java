/*
 * Lazily created singleton holding one index menu response; getResponse returns null until
 * setResponse is called, and each set replaces the previous value.
 */
package com.peltelin.driver.gsui.main.menu.data;

import com.peltelin.driver.nmodel.NIndexMenuResponse;

/**
 * In-memory cache of the index menu response.
 */
public final class IndexMenuCache {

    private static IndexMenuCache instance;
    private NIndexMenuResponse response;

    private IndexMenuCache() {
    }

    public static IndexMenuCache getInstance() {
        // The outer null check skips the lock once the instance exists; the inner one stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (IndexMenuCache.class) {
                if (instance == null) {
                    instance = new IndexMenuCache();
                }
            }
        }
        return instance;
    }

    public void setResponse(NIndexMenuResponse response) {
        this.response = response;
    }

    public NIndexMenuResponse getResponse() {
        return response;
    }
}
