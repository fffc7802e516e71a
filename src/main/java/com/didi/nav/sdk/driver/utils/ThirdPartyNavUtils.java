package com.didi.nav.sdk.driver.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didichuxing.map.maprouter.sdk.base.NavLauncher;

/**
 * The outside navigation app the driver chose in the settings: whether it can take the order, and
 * starting it towards a place.
 */
public class ThirdPartyNavUtils {

    private ThirdPartyNavUtils() {
    }

    /** The app is not on the phone. */
    public static boolean isUnavailable(String provider) {
        android.content.Context context = com.didi.navi.outer.navigation.NavigationConfig.appContext;
        if (TextUtils.isEmpty(provider) || context == null) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(provider, 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** The app is none the navigation knows how to start (the Amap and Baidu apps). */
    public static boolean isUnsupported(String provider) {
        return provider == null || !(provider.startsWith("com.autonavi") || provider.startsWith("com.baidu"));
    }

    /**
     * Starts the given app towards the place; needFull asks it to start guidance at once. False
     * when it could not: the caller then navigates itself.
     */
    public static boolean startNav(Context context, String provider, LatLng target, String name, boolean needFull,
                                   String orderId) {
        if (!(context instanceof FragmentActivity) || target == null) {
            NavLogger.info("ThirdPartyNavUtils", "no page to start " + provider + " from for " + orderId);
            return false;
        }
        final boolean[] opened = {true};
        NavLauncher.startNav((FragmentActivity) context, provider,
                new com.didi.common.map.model.LatLng(target.latitude, target.longitude), name,
                () -> opened[0] = false, false, needFull);
        return opened[0];
    }
}
