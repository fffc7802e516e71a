package com.didi.nav.sdk.driver.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * The outside navigation app the driver chose in the settings: whether it can take the order, and
 * starting it towards a place.
 */
public class ThirdPartyNavUtils {

    private ThirdPartyNavUtils() {
    }

    /** The app is not on the phone. */
    public static boolean isUnavailable(String provider) {
        // Set by DriverEnvUtils.init. Before that, every app counts as unavailable.
        android.content.Context context = com.didi.navi.outer.navigation.NavigationConfig.appContext;
        if (TextUtils.isEmpty(provider) || context == null) {
            return true;
        }
        try {
            // provider is looked up as a package name. A package that is not installed throws,
            // which means unavailable.
            context.getPackageManager().getPackageInfo(provider, 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** The app is none the navigation knows how to start (the Amap and Baidu apps). */
    public static boolean isUnsupported(String provider) {
        // Matched by package-name prefix. Null is unsupported.
        return provider == null || !(provider.startsWith("com.autonavi") || provider.startsWith("com.baidu"));
    }

    /** Starts the app towards the place; needFull asks it to start guidance at once. */
    public static void startNav(Context context, String provider, LatLng target, String name, boolean needFull,
                                String orderId) {
        if (!(context instanceof FragmentActivity) || target == null) {
            NavLogger.info("ThirdPartyNavUtils", "no page to start " + provider + " from for " + orderId);
            return;
        }
        // The app started is the one in the stored navigation setting (tryOpenNav), and provider
        // goes only to the log. The point is turned into the model type tryOpenNav takes.
        NavUtils.tryOpenNav((FragmentActivity) context,
                new com.didi.common.map.model.LatLng(target.latitude, target.longitude), name, needFull);
    }
}
