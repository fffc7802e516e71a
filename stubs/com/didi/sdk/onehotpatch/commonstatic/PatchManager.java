/*
 * Stand-in for the hot-patch SDK's PatchManager (com.didi.sdk.onehotpatch, outside code): the patch
 * host is the one setting "driver.server.host" when set, the app key is the package name, and no
 * patch is ever pending, so no process is killed.
 */
package com.didi.sdk.onehotpatch.commonstatic;

import android.app.Activity;
import android.content.Context;

public final class PatchManager {
    private PatchManager() {
    }

    public static String getHost(Context context) {
        return System.getProperty("driver.server.host", "");
    }

    public static String getAppKey(Context context) {
        return context.getPackageName();
    }

    /** No patch is ever downloaded by the stand-in, so there is nothing to restart for. */
    public static void checkHasNewPatchAndKillProcess(Activity activity) {
    }
}
