package com.didi.map.constant;

/**
 * DATA_URL is resolved once, when this class loads, so the host property must be set before that;
 * later changes do not reach it.
 */
public final class MapConstants {

    /** Where map data downloads post their requests. */
    public static final String DATA_URL = MapHosts.resolve("https://api.map.example/mapdata/v1/fetch");

    private MapConstants() {
    }
}
