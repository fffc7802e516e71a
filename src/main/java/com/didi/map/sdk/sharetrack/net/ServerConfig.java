package com.didi.map.sdk.sharetrack.net;

import android.content.Context;

import com.didi.map.constant.MapHosts;

/**
 * Addresses of the share-track services.
 */
public final class ServerConfig {

    static final String TRAFFIC_URL = "https://api.map.example/navi/v1/traffic/";

    private ServerConfig() {
    }

    public static String getTrafficUrl(Context context) {
        // The constant goes through MapHosts.resolve, so the returned address may differ from
        // TRAFFIC_URL.
        return MapHosts.resolve(TRAFFIC_URL);
    }
}
