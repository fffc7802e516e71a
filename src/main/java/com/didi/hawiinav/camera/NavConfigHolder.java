/*
 * Validates a NavConfig once and then serves its values to the navigation engine. init must
 * succeed before the getters are used. It rejects a null config, an empty key or a missing data
 * fetcher before storing the config. It then reports failure if route params or net config are
 * absent, even though the config is already stored by then. getKey and getContext return values
 * cached by init, while the other getters read the config on each call.
 */
package com.didi.hawiinav.camera;

import android.content.Context;

import com.didi.hawaii.utils.StringUtils;
import com.didi.hawiinav.core.navigation.NaviView;

public class NavConfigHolder {
    private NavConfig config;
    private Context context;
    private String appKey;

    /**
     * Keeps the application context, not the one passed in; context must be non-null because it is
     * dereferenced before any check. appKey is assigned before it is validated, so getKey can
     * return a key from a config that init rejected.
     */
    public boolean init(NavConfig config, Context context) {
        this.context = context.getApplicationContext();

        if (config == null) {
            return false;
        }
        appKey = config.getKey();
        if (StringUtils.isEmpty(appKey)) {
            return false;
        }

        if (config.getDataFetcher() == null) {
            return false;
        }

        // Stored before the last check, so a config lacking route params or net config is still
        // kept while init returns false.
        this.config = config;
        return config.getRouteParams() != null && config.getNetConfig() != null;
    }

    public String getKey() {
        return appKey;
    }

    public DataFetcher getDataFetcher() {
        return config.getDataFetcher();
    }

    public EngineListener getNetConfig() {
        return config.getNetConfig();
    }

    public boolean isEmulator() {
        return config.isEmulator();
    }

    public boolean isRerouteEnabled() {
        return config.isRerouteEnabled();
    }

    public LocationFilter getRouteOptions() {
        // Builds a new filter on every call from the app id and route params, with the third
        // argument fixed to false, so each caller gets a distinct instance.
        return new LocationFilter(config.getAppId(), config.getRouteParams(), false);
    }

    public NaviView getNaviParam() {
        return config.getNaviParam();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Static and independent of init: codes 1 to 4 map to fixed Chinese labels, and any other code
     * maps to null.
     */
    public static String getPointTypeName(int type) {
        switch (type) {
            case 1:
                return "目的地";
            case 2:
                return "GPS信号弱";
            case 3:
                return "上车点";
            case 4:
                return "下车点";
            default:
                break;
        }

        return null;
    }

}
