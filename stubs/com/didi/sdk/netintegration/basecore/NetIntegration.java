/*
 * Stand-in for the network integration SDK (com.didi.sdk.netintegration.basecore, outside code): it
 * keeps its mode and parameter source; no HTTP DNS runs, so hosts resolve through the system.
 */
package com.didi.sdk.netintegration.basecore;

import android.content.Context;

public final class NetIntegration {
    private static final NetIntegration INSTANCE = new NetIntegration();

    private int mode;
    private NetParamProvider paramProvider;
    private boolean initialized;

    private NetIntegration() {
    }

    public static NetIntegration getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void init(Context context, NetParamProvider provider) {
        this.paramProvider = provider;
        this.initialized = true;
    }

    public NetParamProvider getParamProvider() {
        return paramProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
