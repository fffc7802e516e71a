package com.didi.nav.sdk.driver.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;
import com.didi.map.setting.sdk.NavSettingStore;
import com.didichuxing.map.maprouter.sdk.base.NavLauncher;

/**
 * Navigation helpers of the driver flows.
 */
public class NavUtils {

    /**
     * Opens the outside navigation app the driver chose, towards destination. False when the
     * driver chose none or the built-in navigation, or the chosen app can't take it: the caller
     * then navigates itself. navFlag asks the app to start guidance at once.
     */
    public static boolean tryOpenNav(FragmentActivity activity, LatLng destination, String destinationName,
                                     boolean navFlag) {
        // A null activity or destination launches nothing.
        if (activity == null || destination == null) {
            return false;
        }
        String navType = NavSettingStore.getInstance(activity.getApplicationContext()).getNavType();
        // An empty or local setting launches nothing, and the caller navigates itself.
        if (TextUtils.isEmpty(navType) || NavLauncher.LOCAL.equalsIgnoreCase(navType)) {
            return false;
        }
        // An array so the lambda can set it. Only a fallback called before startNav returns
        // counts; a later call changes nothing.
        final boolean[] local = {false};
        NavLauncher.startNav(activity, navType, destination, destinationName, () -> local[0] = true, false, navFlag);
        return !local[0];
    }
}
