/*
 * Stand-in for the card-collection SDK's WebNavigator: opens a web address (the rent-car page) in
 * the device's browser.
 */
package com.didi.safety.god.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.safety.god.manager.SafetyGodManager;

public final class WebNavigator {
    private WebNavigator() {
    }

    public static void openUrl(String url) {
        Context context = SafetyGodManager.getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no browser
        }
    }

    public static void open(String url) {
        openUrl(url);
    }
}
