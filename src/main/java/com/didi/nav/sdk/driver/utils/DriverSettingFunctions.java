package com.didi.nav.sdk.driver.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.setting.sdk.MapQuickSettingWindowActivity;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.driver.DriverNavigationApi;
import com.didichuxing.map.maprouter.sdk.base.NavLauncher;

/**
 * The navigation settings on the order pages: the settings window, and the settings put on the
 * page's navigation and map (again whenever the driver changes them in the window).
 */
public class DriverSettingFunctions {

    private static BroadcastReceiver settingReceiver;

    private DriverSettingFunctions() {
    }

    /** Asks the driver to choose the navigation for the order (the settings window). */
    public static void openNav(Context context, String orderId, boolean needFull, boolean fromSettings) {
        // A null order id is stored as empty.
        NavLauncher.orderId = orderId == null ? "" : orderId;
        MapQuickSettingWindowActivity.launch(context, true);
    }

    /** The settings key of the navigation: opens the settings window for the order. */
    public static void openSettings(Context context, int viewMode, String orderStatus, String orderId,
                                    boolean forOrder) {
        NavLauncher.orderId = orderId == null ? "" : orderId;
        MapQuickSettingWindowActivity.launch(context, forOrder);
    }

    /** Puts the driver's settings on the navigation and the map, now and after each change. */
    public static void applySettings(final Context context, final DriverNavigationApi navigation, final BaseMap map,
                                     boolean fromSettings) {
        if (context == null || navigation == null) {
            return;
        }
        SettingManager settings = SettingManager.getInstance(context);
        navigation.setTrafficVisible(settings.isTrafficEnabled());
        // Voice is on only for voice mode 1. Any other mode turns it off.
        navigation.setNavVoiceOpen(settings.getVoiceMode() == 1);
        navigation.setDisplayMode(settings.getDisplayMode());
        // Without a map, only the navigation takes the settings.
        if (map != null) {
            map.setTrafficEnabled(settings.isTrafficEnabled());
            map.setRouteLabelVisible(settings.isRouteLabelVisible());
        }
        // Only a page's own call registers. The receiver calls back with fromSettings true, so a
        // broadcast never registers another receiver.
        if (!fromSettings) {
            // One receiver at a time: the page that applied last hears the changes, and an earlier
            // one no longer does.
            detach(context);
            settingReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    applySettings(context, navigation, map, true);
                }
            };
            LocalBroadcastManager.getInstance(context).registerReceiver(settingReceiver,
                    new IntentFilter(MapQuickSettingWindowActivity.ACTION_SELECTED));
        }
    }

    /** The page goes: its navigation hears no more setting changes. */
    public static void detach(Context context) {
        if (settingReceiver != null && context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(settingReceiver);
        }
        settingReceiver = null;
    }

    /** Forgets the order the settings window was opened for. */
    public static void reset(Context context) {
        NavLauncher.orderId = "";
    }
}
