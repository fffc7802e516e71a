package com.didi.sdk.business.api;

import com.didi.sdk.util.SystemUtil;

/**
 * The device's network: "WIFI", "MOBILE" or "NONE".
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public String getNetworkType() {
        // Reads the network type afresh on each call. Nothing is cached.
        return SystemUtil.getNetworkType(ContextProviderService.getInstance().getContext());
    }
}
