package com.didi.map.sdk.sharetrack.provider;

import android.content.Context;

import com.didi.map.sdk.sharetrack.soso.DDNaviRouteProviderImpl;

/**
 * The one route provider of the process.
 */
public final class RouteProviderFactory {
    /**
     * Created when the class loads; every caller gets this same instance, whatever context it
     * passes.
     */
    private static final DDNaviRouteProviderImpl PROVIDER = new DDNaviRouteProviderImpl();

    private RouteProviderFactory() {
    }

    public static DDNaviRouteProviderImpl getProvider(Context context) {
        return PROVIDER;
    }
}
