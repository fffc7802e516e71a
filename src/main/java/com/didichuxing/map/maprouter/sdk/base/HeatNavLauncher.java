package com.didichuxing.map.maprouter.sdk.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;
import com.didi.map.setting.sdk.NavSettingStore;

/**
 * Navigation to a hot area: with the navigation the driver chose, or after asking for one.
 */
public class HeatNavLauncher extends NavLauncher {

    /**
     * Only static entry points; there is nothing to build.
     */
    private HeatNavLauncher() {
    }

    public static void launch(FragmentActivity activity, LatLng destination, String destinationName,
                              RouteRequester requester, boolean navFlag) {
        Context context = activity.getApplicationContext();
        String navType = NavSettingStore.getInstance(context).getNavType();
        // No navigation chosen yet, so wait for the driver's choice instead of starting one.
        if (TextUtils.isEmpty(navType)) {
            awaitSelection(activity, destination, destinationName, requester, navFlag);
        } else {
            // The saved choice is used as it stands, so no question is asked.
            startNav(activity, navType, destination, destinationName, requester, false, navFlag);
        }
    }
}
