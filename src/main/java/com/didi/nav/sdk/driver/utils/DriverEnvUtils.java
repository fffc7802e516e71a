package com.didi.nav.sdk.driver.utils;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.navi.outer.navigation.NavigationConfig;

/**
 * Readies the navigation for an order page: it takes the app's context and hears the key report's
 * broadcasts (the item the driver chose, the report's answer) once.
 */
public class DriverEnvUtils {

    private static DriverReportFunctionsClosure reportReceiver;

    private DriverEnvUtils() {
    }

    public static void init(Context context) {
        // The first non-null context sets the app context once. The application context is taken
        // so that no page is held.
        if (context != null && NavigationConfig.appContext == null) {
            NavigationConfig.appContext = context.getApplicationContext();
        }
        // The receiver is static, so it is registered once per process however many pages call
        // init.
        if (context != null && reportReceiver == null) {
            reportReceiver = new DriverReportFunctionsClosure();
            IntentFilter filter = new IntentFilter("one_key_report_click_action");
            filter.addAction("one_key_report_notify_action");
            // Falls back to the given context when it has no application context.
            LocalBroadcastManager.getInstance(context.getApplicationContext() == null ? context
                    : context.getApplicationContext()).registerReceiver(reportReceiver, filter);
        }
    }
}
