/*
 * Entry point for the switch check. start4 starts a CubeRequestThread and returns at once, so its
 * callback fires later on that thread. buildQuery supplies the request's query string.
 */
package com.didichuxing.upgrade.request;

import android.content.Context;

import com.didichuxing.upgrade.util.AppInfo;

public class CubeRequester {

    private static final String TAG = "UpgradeSDK_Cube";

    private static final String SWITCH_PATH = "/muse/update/switch";


    /**
     * Flags for a successful switch check; failures pass an HTTP status or 99 instead.
     */
    public static final int RESULT_SWITCH_ON = 1;
    public static final int RESULT_SWITCH_OFF = 2;

    public interface SwitchCallback {
        void onSwitchResult(int flag);

        /**
         * Second value carries the interval from the response and is used only together with
         * RESULT_SWITCH_ON.
         */
        void onSwitchResult(int flag, int upNo);
    }

    public static void start4(final Context context, SwitchCallback callback) {
        new CubeRequestThread("CubeRequester request", context, callback).start();
    }

    /**
     * Version values and the package name are concatenated as they are, without URL encoding.
     */
    static String buildQuery(Context context) {
        if (context == null) {
            return "";
        }
        String query = "?" + "version_code=" + AppInfo.getVersionCode() + "&" + "version=" + AppInfo.getVersionName(context) + "&"
            + "app_name=" + context.getPackageName() + "&" + "os_type=android";
        return query;
    }

}
