package com.didi.unifylogin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a web page of the login flow (law, policy, certification) in the browser, and remembers
 * that one was opened so the page that sent the user there refreshes when they come back.
 */
public class WebUtils {
    private static boolean pendingRefresh;

    public static void openUrl(Activity activity, String url) {
        // A null activity or an empty URL opens nothing and leaves the mark unset.
        if (activity == null || TextUtils.isEmpty(url)) {
            LogUtil.log("WebUtils openUrl: no page to open");
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // The mark is set only after the start returned without an exception. With no browser
            // it stays unset.
            pendingRefresh = true;
        } catch (android.content.ActivityNotFoundException e) {
            LogUtil.log("WebUtils openUrl: no browser for " + url);
        }
    }

    /** Whether a page was opened since the last call; reading clears it. */
    public static boolean isPendingRefresh() {
        // Reading clears the mark, so only the first caller after an open sees true.
        boolean pending = pendingRefresh;
        pendingRefresh = false;
        return pending;
    }
}
