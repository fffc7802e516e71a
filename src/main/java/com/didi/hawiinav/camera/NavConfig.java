/*
 * Configuration contract the host implements. NavConfigHolder validates it, and that validation
 * succeeds only when the key, data fetcher, route params and net config are all present.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.core.navigation.NaviView;

public interface NavConfig {
    String getKey();

    boolean isEmulator();

    boolean isRerouteEnabled();

    DataFetcher getDataFetcher();

    int getAppId();

    LocationProducer getRouteParams();

    EngineListener getNetConfig();

    NaviView getNaviParam();
}
