/*
 * Lazily created singleton that opens person center destinations. Tool taps go to the scheme
 * router with their URL, numeric type and title. Driver info opens the settings screen with the
 * info URL as an extra.
 */
package com.peltelin.driver.gsui.main.personcenter.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.SchemeRouter;
import com.peltelin.driver.gsui.more.settings.SettingsActivity;

public final class DriverInfoNavigator {
    private static DriverInfoNavigator instance;

    private DriverInfoNavigator() {
    }

    public static DriverInfoNavigator getInstance() {
        if (instance == null) {
            instance = new DriverInfoNavigator();
        }
        return instance;
    }

    public void openTool(Context context, int type, String url, String title) {
        SchemeRouter.getInstance().route(url, type, title);
    }

    public void openDriverInfo(Activity activity, String driverInfoUrl) {
        // A null activity is ignored, so no screen starts.
        if (activity != null) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            intent.putExtra("driver_info_url", driverInfoUrl);
            activity.startActivity(intent);
        }
    }

    private String emptyText(String str) {
        return "";
    }
}
