package com.didi.nav.sdk.driver.utils;

import android.content.Context;

import com.didi.navi.outer.navigation.NavigationConfig;

/**
 * Readies the navigation for an order page: it takes the app's context.
 */
public class DriverEnvUtils {

    private DriverEnvUtils() {
    }

    public static void init(Context context) {
        if (context != null && NavigationConfig.appContext == null) {
            NavigationConfig.appContext = context.getApplicationContext();
        }
    }
}
